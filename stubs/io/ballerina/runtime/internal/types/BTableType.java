// Stand-in for the Ballerina runtime (io.ballerina.runtime), not the runtime: only what ballerina/auth calls.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

public class BTableType extends BType {
    private final Type constraint;
    private final String[] fieldNames;

    public BTableType(Type constraint, String[] fieldNames, boolean readonly) {
        super("table", null);
        this.constraint = constraint;
        this.fieldNames = fieldNames;
    }

    public Type getConstrainedType() {
        return constraint;
    }

    public String[] getFieldNames() {
        return fieldNames;
    }
}
