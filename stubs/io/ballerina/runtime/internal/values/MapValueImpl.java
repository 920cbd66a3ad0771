// Stand-in for the Ballerina runtime (io.ballerina.runtime), not the runtime: only what ballerina/auth calls.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BRecordType;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class MapValueImpl<K, V> extends LinkedHashMap<K, V> implements MapValue<K, V> {
    private final Type type;
    private final Map<String, Object> nativeData = new HashMap<>();
    private boolean frozen;

    public MapValueImpl(TypedescValue typedesc) {
        this(typedesc.getDescribingType());
    }

    public MapValueImpl(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    @Override
    public V put(K key, V value) {
        validateFreezeStatus();
        return putValue(key, value);
    }

    protected V putValue(K key, V value) {
        return super.put(key, value);
    }

    @Override
    public BString getStringValue(BString key) {
        return (BString) get(key);
    }

    protected void validateFreezeStatus() {
        if (frozen) {
            throw new ErrorValue(StringUtils.fromString("cannot update a read-only value of type '" + type + "'"));
        }
    }

    public void freezeDirect() {
        // Only sets the flag; the runtime also freezes each nested value and switches to the
        // read-only type.
        frozen = true;
    }

    public void addNativeData(String key, Object data) {
        nativeData.put(key, data);
    }

    public Object getNativeData(String key) {
        return nativeData.get(key);
    }

    // Puts each given entry, then fills each defaulted field of a record type that was not given.
    @SuppressWarnings("unchecked")
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        Set<Object> given = new HashSet<>();
        for (BMapInitialValueEntry entry : initialValues) {
            // Every entry is cast to a key-value entry, so a spread-field entry, which the runtime
            // accepts, throws ClassCastException here.
            MappingInitialValueEntry.KeyValueEntry keyValue = (MappingInitialValueEntry.KeyValueEntry) entry;
            put((K) keyValue.key, (V) keyValue.value);
            given.add(keyValue.key);
        }
        if (type instanceof BRecordType) {
            for (Map.Entry<String, FPValue> defaultValue : ((BRecordType) type).getDefaultValues().entrySet()) {
                BString fieldName = StringUtils.fromString(defaultValue.getKey());
                if (!given.contains(fieldName)) {
                    put((K) fieldName, (V) defaultValue.getValue().function.apply(new Object[]{new Strand()}));
                }
            }
        }
    }
}
