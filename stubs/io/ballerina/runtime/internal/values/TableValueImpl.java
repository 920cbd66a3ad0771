// Stand-in for the Ballerina runtime (io.ballerina.runtime), not the runtime: only what ballerina/auth calls.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BString;

import java.util.LinkedHashMap;
import java.util.Map;

// A table whose rows are keyed by its one key field.
public class TableValueImpl<K, V> implements TableValue<K, V> {
    private final Type type;
    private final Map<K, V> rows = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public TableValueImpl(Type type, ArrayValue data, ArrayValue fieldNames) {
        this.type = type;
        BString keyField = fieldNames.getBString(0);
        for (int i = 0; i < data.size(); i++) {
            MapValue<BString, Object> row = (MapValue<BString, Object>) data.getRefValue(i);
            // A duplicate key overwrites the row; the runtime raises an error.
            rows.put((K) row.get(keyField), (V) row);
        }
    }

    @Override
    public Type getType() {
        return type;
    }

    @Override
    public int size() {
        return rows.size();
    }

    @Override
    public boolean containsKey(Object key) {
        return rows.containsKey(key);
    }

    @Override
    public V get(Object key) {
        return rows.get(key);
    }
}
