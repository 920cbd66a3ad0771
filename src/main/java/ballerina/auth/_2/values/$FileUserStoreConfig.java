/*
 * Ballerina map value for a file user-store config record that keeps all of its keys in the
 * inherited map storage and adds no Java fields. Each keyed operation casts the key to BString
 * before delegating, views and key arrays are fresh copies of the inherited ones, and clear is
 * refused.
 */
package ballerina.auth._2.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class $FileUserStoreConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * The discarded cast only makes a non-BString key fail with ClassCastException before the
     * inherited lookup.
     */
    @Override
    @SuppressWarnings("unchecked")
    public V get(Object key) {
        ((BString) key).getValue();
        return (V) super.get(key);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected V putValue(K key, V value) {
        ((BString) key).getValue();
        return (V) super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entrySetVal = new LinkedHashSet<>();
        // The set is a new copy, so adding or removing elements in it leaves the map unchanged.
        entrySetVal.addAll(super.entrySet());
        return entrySetVal;
    }

    @Override
    public boolean containsKey(Object key) {
        ((BString) key).getValue();
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        Collection<V> values = new ArrayList<>();
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        int size = super.size();
        // Adding zero keeps the count equal to the inherited size, since no keys live outside the
        // map.
        size += 0;
        return size;
    }

    @Override
    public void clear() {
        // Clearing is refused even though there are no field-backed keys.
        throw new UnsupportedOperationException();
    }

    @Override
    @SuppressWarnings("unchecked")
    public V remove(Object key) {
        ((BString) key).getValue();
        // The freeze check runs before the inherited removal, so a read-only map rejects it.
        validateFreezeStatus();
        return (V) super.remove(key);
    }

    @SuppressWarnings("unchecked")
    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<>();
        keys.addAll(super.keySet());
        // The BString[] allocation expects every stored key to be a BString.
        return keys.toArray((K[]) new BString[keys.size()]);
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $FileUserStoreConfig(TypedescValue type) {
        super(type);
    }

    public $FileUserStoreConfig(Type type) {
        super(type);
    }
}
