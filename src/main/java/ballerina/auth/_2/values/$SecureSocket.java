/*
 * Represents a map whose cert entry lives in a dedicated Java field, while every other key uses
 * the inherited MapValueImpl storage. Each operation handles the cert key first and delegates
 * everything else to the superclass. As a result, listings always put cert first and count it as
 * present even when its value is null. cert cannot be removed, and the map cannot be cleared.
 */
package ballerina.auth._2.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class $SecureSocket<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Holds the value for key cert; it starts null but is still counted as an entry.
     */
    Object cert;

    @Override
    @SuppressWarnings("unchecked")
    public V get(Object key) {
        // Keys must be BString; the cast throws ClassCastException for any other key type.
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "cert":
                return cert;
        }
        // Any key other than cert falls through to the inherited map.
        return super.get(key);
    }

    @Override
    public BString getStringValue(BString key) {
        return (BString) this.get(key);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "cert":
                Object certOld = cert;
                cert = value;
                // Returns the previous value, as Map.put does, so the first write returns null.
                return certOld;
        }
        return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entrySetVal = new LinkedHashSet<>();
        addEntry(entrySetVal);
        // cert is added first and the inherited entries follow, keeping a fixed order in the
        // LinkedHashSet.
        entrySetVal.addAll(super.entrySet());
        return entrySetVal;
    }

    @SuppressWarnings("unchecked")
    private void addEntry(Set entrySet) {
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("cert"), cert));
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "cert":
                // Reported present even when cert has never been set, consistent with size and the
                // listings.
                return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        Collection<V> values = new ArrayList<>();
        values(values);
        values.addAll(super.values());
        return values;
    }

    @SuppressWarnings("unchecked")
    private void values(Collection values) {
        values.add(cert);
    }

    @Override
    public int size() {
        int size = super.size();
        // One is added for cert, so a map holding one other key reports size 2.
        size += 1;
        return size;
    }

    @Override
    public void clear() {
        // Clearing would drop cert, which is always a key, so it is refused.
        throw new UnsupportedOperationException();
    }

    @Override
    @SuppressWarnings("unchecked")
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs before the field switch, so a frozen map rejects removal of any
        // key.
        validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "cert":
                // cert is a fixed key, so removal is refused rather than setting the field to
                // null.
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    @SuppressWarnings("unchecked")
    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<>();
        getKeys(keys);
        keys.addAll(super.keySet());
        // Example: with one other key x, the array is [cert, x].
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    @SuppressWarnings("unchecked")
    private void getKeys(Set<K> keys) {
        keys.add((K) StringUtils.fromString("cert"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $SecureSocket(TypedescValue type) {
        super(type);
    }

    public $SecureSocket(Type type) {
        super(type);
    }
}
