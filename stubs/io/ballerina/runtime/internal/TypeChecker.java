// Stand-in for the Ballerina runtime (io.ballerina.runtime), not the runtime: only what ballerina/auth calls.
package io.ballerina.runtime.internal;

import java.util.Objects;

public class TypeChecker {
    private TypeChecker() {}

    /**
     * Java equals here, unlike the runtime's deep Ballerina value equality.
     */
    public static boolean isEqual(Object lhsValue, Object rhsValue) {
        return Objects.equals(lhsValue, rhsValue);
    }
}
