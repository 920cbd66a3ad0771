/*
 * Holds a map value whose username and password sit in typed BString fields, with any further keys
 * kept in the inherited map storage. Key-based calls turn the BString key into a String and switch
 * on it, using the field for a known name and the superclass otherwise. Both fields always count
 * as present, are listed first in entrySet, values and getKeys, and cannot be removed. Size adds
 * two to the inherited count, and clear always throws.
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
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class $_ballerina_0047auth_00582_0058CredentialsConfig___readonly_<K, V> extends MapValueImpl<K, V>
        implements MapValue<K, V> {
    BString username;
    BString password;
    
    @Override
    public V get(Object key) {
        // The cast requires a BString key; any other key type fails with ClassCastException.
        return (V) get(((BString) key).getValue(), key);
    }
    
    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "username":
                return username;
            
            case "password":
                return password;
                
            default:
                return super.get(key);
        }
    }
    
    @Override
    public BString getStringValue(BString key) {
        // Both fields are already BString, so they are returned without going through get; any
        // other key is looked up and cast.
        switch (key.getValue()) {
            case "username":
                return username;
            
            case "password":
                return password;
                
            default:
                return (BString) get(key);
        }
    }
    
    @Override
    protected V putValue(K key, V value) {
        // The previous value is returned, as with Map.put.
        return (V) putValue(((BString) key).getValue(), key, value);
    }
    
    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "username":
                BString oldUsername = username;
                username = (BString) value;
                return oldUsername;
            
            case "password":
                BString oldPassword = password;
                password = (BString) value;
                return oldPassword;
                
            default:
                // Only names other than username and password reach the inherited storage.
                return super.putValue((K) key, (V) value);
        }
    }
    
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        // The fixed fields come first, and the LinkedHashSet keeps insertion order: username,
        // password, then inherited entries.
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }
    
    private void addEntry(LinkedHashSet set) {
        // Both entries are added every time, even if a field is still null.
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("username"), this.username));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("password"), this.password));
    }
    
    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }
    
    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "username":
                // Both fixed names report true regardless of the field value, which matches the
                // listings and size.
                return true;
            
            case "password":
                return true;
                
            default:
                return super.containsKey(key);
        }
    }
    
    @Override
    public Collection<V> values() {
        List collection = new ArrayList();
        values(collection);
        collection.addAll(super.values());
        return collection;
    }
    
    private void values(Collection collection) {
        collection.add(this.username);
        collection.add(this.password);
    }
    
    @Override
    public int size() {
        int size = super.size();
        // This adds the two fixed fields. Three inherited entries give a size of 3 + 2 = 5, and an
        // empty inherited map still gives 2.
        size += 2;
        return size;
    }
    
    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs before dispatch, so it also covers keys that the switch would
        // reject.
        validateFreezeStatus();
        return (V) remove(fieldName, key);
    }
    
    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "username":
                // The fixed fields cannot be removed; both branches throw without touching state.
                throw new UnsupportedOperationException();
            
            case "password":
                throw new UnsupportedOperationException();
                
            default:
                return super.remove(key);
        }
    }
    
    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        getKeys(keys);
        keys.addAll(super.keySet());
        // Keys come in the same order as entrySet, converted into a BString array and cast to K[].
        return (K[]) keys.toArray(new BString[keys.size()]);
    }
    
    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("username"));
        keys.add(StringUtils.fromString("password"));
    }
    
    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }
    
    public $_ballerina_0047auth_00582_0058CredentialsConfig___readonly_(TypedescValue type) {
        super(type);
    }
    
    public $_ballerina_0047auth_00582_0058CredentialsConfig___readonly_(Type type) {
        super(type);
    }
}
