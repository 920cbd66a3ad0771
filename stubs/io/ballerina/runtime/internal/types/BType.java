// Stand-in for the Ballerina runtime (io.ballerina.runtime), not the runtime: only what ballerina/auth calls.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;

public class BType implements Type {
    protected final String typeName;
    protected final Module pkg;
    protected Type immutableType;

    public BType(String typeName, Module pkg) {
        this.typeName = typeName;
        this.pkg = pkg;
    }

    public void setImmutableType(BIntersectionType immutableType) {
        this.immutableType = immutableType;
    }

    /**
     * Null unless overridden; each runtime type defines its own zero value.
     */
    public Object getZeroValue() {
        return null;
    }

    @Override
    public String toString() {
        return pkg == null || typeName.isEmpty() ? typeName : pkg + ":" + typeName;
    }
}
