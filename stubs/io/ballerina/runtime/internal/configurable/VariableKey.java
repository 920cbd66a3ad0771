// Stand-in for the Ballerina runtime (io.ballerina.runtime), not the runtime: only what ballerina/auth calls.
package io.ballerina.runtime.internal.configurable;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;

public class VariableKey {
    public final Module module;
    public final String variable;
    public final Type type;
    public final boolean isRequired;

    public VariableKey(Module module, String variable, Type type, boolean isRequired) {
        this.module = module;
        this.variable = variable;
        this.type = type;
        this.isRequired = isRequired;
    }
}
