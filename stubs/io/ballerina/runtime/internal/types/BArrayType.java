// Stand-in for the Ballerina runtime (io.ballerina.runtime), not the runtime: only what ballerina/auth calls.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

public class BArrayType extends BType {
    private Type elementType;
    private final int size;
    private final boolean readonly;

    public BArrayType(Type elementType, int size, boolean readonly, int typeFlags) {
        super("", null);
        this.elementType = elementType;
        this.size = size;
        this.readonly = readonly;
    }

    public BArrayType(int typeFlags, int size, boolean readonly, boolean hasFillerValue) {
        this(null, size, readonly, typeFlags);
    }

    /**
     * The dimensions and elementRO arguments are ignored here, while the runtime's setElementType
     * also records them.
     */
    public void setElementType(Type elementType, int dimensions, boolean elementRO) {
        this.elementType = elementType;
    }

    public Type getElementType() {
        return elementType;
    }
}
