/*
 * Wraps the inherited map storage with no typed fields, so every key-based operation casts the key
 * to BString and then defers to the superclass. The entrySet, values and getKeys views are fresh
 * copies of the inherited contents. Size equals the inherited count, removal checks the freeze
 * status before delegating, and clear always throws.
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
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class $_ballerina_0047auth_00582_0058LdapConnection___readonly_<K, V> extends MapValueImpl<K, V>
        implements MapValue<K, V> {
    @Override
    public V get(Object key) {
        // The key must be a BString; the record has no typed fields of its own.
        ((BString) key).getValue();
        return (V) super.get(key);
    }
    
    @Override
    protected V putValue(K key, V value) {
        ((BString) key).getValue();
        // As in get, the cast only enforces a BString key, and its result is discarded.
        return (V) super.putValue(key, value);
    }
    
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // A new LinkedHashSet is returned, so changing it does not affect the map, and the
        // superclass iteration order is kept.
        Set entrySet = new LinkedHashSet();
        entrySet.addAll(super.entrySet());
        return entrySet;
    }
    
    @Override
    public boolean containsKey(Object key) {
        ((BString) key).getValue();
        // With no typed fields, presence is decided entirely by the inherited storage.
        return super.containsKey(key);
    }
    
    @Override
    public Collection<V> values() {
        // The values are copied into a new list, so edits to the returned collection leave the map
        // unchanged.
        List collection = new ArrayList();
        collection.addAll(super.values());
        return collection;
    }
    
    @Override
    public int size() {
        int size = super.size();
        // There are no typed fields, so nothing is added to the inherited count.
        size += 0;
        return size;
    }
    
    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public V remove(Object key) {
        ((BString) key).getValue();
        // The freeze check runs before delegating, so a frozen value rejects removal.
        validateFreezeStatus();
        return (V) super.remove(key);
    }
    
    public K[] getKeys() {
        Set keys = new LinkedHashSet();
        keys.addAll(super.keySet());
        // Inherited keys are copied in their iteration order into a BString array, which is cast
        // to K[].
        return (K[]) keys.toArray(new BString[keys.size()]);
    }
    
    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }
    
    public $_ballerina_0047auth_00582_0058LdapConnection___readonly_(TypedescValue type) {
        super(type);
    }
    
    public $_ballerina_0047auth_00582_0058LdapConnection___readonly_(Type type) {
        super(type);
    }
}
