// Stand-in for the Ballerina runtime (io.ballerina.runtime), not the runtime: only what ballerina/auth calls.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;

import java.util.List;

public class BTupleType extends BType {
    private List<Type> tupleTypes = List.of();
    private Type restType;
    private boolean isCyclic;

    /**
     * typeFlags and readonly are dropped here; the runtime tuple type keeps them.
     */
    public BTupleType(String name, Module pkg, int typeFlags, boolean isCyclic, boolean readonly) {
        super(name, pkg);
        this.isCyclic = isCyclic;
    }

    public void setCyclic(boolean isCyclic) {
        this.isCyclic = isCyclic;
    }

    public void setMemberTypes(List<Type> tupleTypes, Type restType) {
        this.tupleTypes = tupleTypes;
        this.restType = restType;
    }
}
