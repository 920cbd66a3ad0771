// Stand-in for the Ballerina runtime (io.ballerina.runtime), not the runtime: only what ballerina/auth calls.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;

public class BIntersectionType extends BType {
    private final Type[] constituentTypes;
    private final Type effectiveType;
    private final boolean readonly;

    /**
     * typeFlags is dropped here; the runtime intersection type keeps it.
     */
    public BIntersectionType(String name, Module pkg, Type[] constituentTypes, Type effectiveType, int typeFlags,
                             boolean readonly) {
        super(name, pkg);
        this.constituentTypes = constituentTypes;
        this.effectiveType = effectiveType;
        this.readonly = readonly;
    }

    public Type getEffectiveType() {
        return effectiveType;
    }
}
