// Stand-in for the Ballerina runtime (io.ballerina.runtime), not the runtime: only what ballerina/auth calls.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.FunctionType;

import java.util.function.Function;

public class FPValue {
    public final Function<Object[], Object> function;
    public final FunctionType type;
    public final String name;

    /**
     * Ignores isConcurrent; the runtime keeps it.
     */
    public FPValue(Function<Object[], Object> function, FunctionType type, String name, boolean isConcurrent) {
        this.function = function;
        this.type = type;
        this.name = name;
    }
}
