/*
 * Ballerina map value for an auth-info record. It keeps the username, password and optional scopes
 * keys in Java fields and every other key in the inherited map storage. Each keyed operation
 * unwraps the BString key to a Java string, switches on the field name, and falls back to the
 * superclass for any other name. Iteration views, key arrays and size merge the field-backed
 * entries, listed first, with the inherited ones. The scopesPresent flag, not a null check,
 * decides whether scopes counts as a member, so get, containsKey, entrySet, values, size and
 * getKeys all consult it.
 */
package ballerina.auth._2.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class $AuthInfo<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    BString username;
    BString password;
    ArrayValue scopes;
    /**
     * Set by any put of scopes, even a put of null, so containsKey then reports scopes as present;
     * cleared only by remove.
     */
    boolean scopesPresent;

    @Override
    @SuppressWarnings("unchecked")
    public V get(Object key) {
        // The key is cast to BString, so any other key type fails with ClassCastException before
        // the lookup.
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "scopes":
                // While scopes is absent the result is null, the same as for a missing key.
                if (!scopesPresent) {
                    return null;
                }
                return scopes;
            case "username":
                return username;
            case "password":
                return password;
        }
        return super.get(key);
    }

    @Override
    public BString getStringValue(BString key) {
        switch (key.getValue()) {
            case "username":
                return username;
            case "password":
                return password;
        }
        // Every other key goes through get, including scopes and inherited keys, and whatever get
        // returns is cast to BString.
        return (BString) this.get(key);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Known fields are written directly and their prior value is returned, as Map.put does; for
     * scopes that prior value is null after a remove or before the first put.
     */
    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "scopes":
                ArrayValue scopesOld = scopes;
                scopes = (ArrayValue) value;
                scopesPresent = true;
                return scopesOld;
            case "username":
                BString usernameOld = username;
                username = (BString) value;
                return usernameOld;
            case "password":
                BString passwordOld = password;
                password = (BString) value;
                return passwordOld;
        }
        return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // The LinkedHashSet keeps the field entries ahead of the inherited ones; it is a new set,
        // so changing it leaves the map untouched.
        Set<Map.Entry<K, V>> entrySetVal = new LinkedHashSet<>();
        addEntry(entrySetVal);
        entrySetVal.addAll(super.entrySet());
        return entrySetVal;
    }

    @SuppressWarnings("unchecked")
    private void addEntry(Set entrySet) {
        // Entries capture the current field values, so a later put is not seen through a set
        // already returned.
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("username"), username));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("password"), password));
        if (scopesPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("scopes"), scopes));
        }
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "scopes":
                return scopesPresent;
            case "username":
                // username and password always report true, even while their fields are still
                // null.
                return true;
            case "password":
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
        values.add(username);
        values.add(password);
        if (scopesPresent) {
            values.add(scopes);
        }
    }

    @Override
    public int size() {
        // Example: two inherited keys with scopes present give 2 + 1 + 2 = 5; without scopes the
        // result is 4.
        int size = super.size();
        if (scopesPresent) {
            size++;
        }
        size += 2;
        return size;
    }

    @Override
    public void clear() {
        // Clearing would have to drop the required username and password, which remove also
        // refuses.
        throw new UnsupportedOperationException();
    }

    @Override
    @SuppressWarnings("unchecked")
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs before any field is touched, so a read-only map rejects removal of
        // scopes as well as of inherited keys.
        validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "scopes":
                // Clearing the flag makes scopes vanish from every view; the old array is still
                // handed back to the caller.
                scopesPresent = false;
                ArrayValue scopesOld = scopes;
                scopes = null;
                return scopesOld;
            case "username":
                throw new UnsupportedOperationException();
            case "password":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    @SuppressWarnings("unchecked")
    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<>();
        getKeys(keys);
        keys.addAll(super.keySet());
        // The array is allocated as BString[], so all keys, inherited ones included, are expected
        // to be BString values.
        return keys.toArray((K[]) new BString[keys.size()]);
    }

    @SuppressWarnings("unchecked")
    private void getKeys(Set<K> keys) {
        keys.add((K) StringUtils.fromString("username"));
        keys.add((K) StringUtils.fromString("password"));
        if (scopesPresent) {
            keys.add((K) StringUtils.fromString("scopes"));
        }
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $AuthInfo(TypedescValue type) {
        super(type);
    }

    public $AuthInfo(Type type) {
        super(type);
    }
}
