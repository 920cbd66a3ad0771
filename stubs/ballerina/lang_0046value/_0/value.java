// Stand-in for the Ballerina lang library (lang.value), not the library: only what ballerina/auth calls.
package ballerina.lang_0046value._0;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.util.Map;

public class value {
    private value() {}

    // A deep copy of a mapping, of the same value class, frozen; other values are kept as they are.
    @SuppressWarnings("unchecked")
    public static Object cloneReadOnly(Strand strand, Object value) {
        // Lists and tables stay mutable here; lang.value returns frozen copies of them.
        if (!(value instanceof MapValueImpl)) {
            return value;
        }
        MapValueImpl<Object, Object> map = (MapValueImpl<Object, Object>) value;
        MapValueImpl<Object, Object> clone;
        try {
            clone = map.getClass().getConstructor(Type.class).newInstance(map.getType());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        for (Map.Entry<Object, Object> entry : map.entrySet()) {
            if (entry.getValue() != null) {
                clone.put(entry.getKey(), cloneReadOnly(strand, entry.getValue()));
            }
        }
        clone.freezeDirect();
        return clone;
    }
}
