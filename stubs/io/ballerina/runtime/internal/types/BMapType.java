// Stand-in for the Ballerina runtime (io.ballerina.runtime), not the runtime: only what ballerina/auth calls.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

public class BMapType extends BType {
    private final Type constraint;

    public BMapType(Type constraint, boolean readonly) {
        super("map", null);
        this.constraint = constraint;
    }
}
