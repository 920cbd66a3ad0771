// Stand-in for the Ballerina runtime (io.ballerina.runtime), not the runtime: only what ballerina/auth calls.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.RecordType;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.util.LinkedHashMap;
import java.util.Map;

public class BRecordType extends BType implements RecordType {
    public final boolean sealed;
    public Type restFieldType;
    private Map<String, Field> fields = new LinkedHashMap<>();
    private Map<String, FPValue> defaultValues = new LinkedHashMap<>();

    /**
     * internalName, flags and typeFlags are dropped here; the runtime record type keeps all three.
     */
    public BRecordType(String name, String internalName, Module pkg, long flags, boolean sealed, int typeFlags) {
        super(name, pkg);
        this.sealed = sealed;
    }

    public void setFields(Map<String, Field> fields) {
        this.fields = fields;
    }

    public Map<String, Field> getFields() {
        return fields;
    }

    public void setDefaultValues(Map<String, FPValue> defaultValues) {
        this.defaultValues = defaultValues;
    }

    public Map<String, FPValue> getDefaultValues() {
        return defaultValues;
    }

    @Override
    public Object getZeroValue() {
        MapValueImpl<Object, Object> value = new MapValueImpl<>(this);
        value.populateInitialValues(new BMapInitialValueEntry[0]);
        return value;
    }
}
