/*
 * Holds a configuration mapping with nineteen always-present entries, from domainName to
 * readTimeout, in typed Java fields, plus an optional secureSocket entry whose presence is tracked
 * by a flag. Every map operation switches on the key's string value: known keys read or write
 * their field, and any other key falls through to the inherited MapValueImpl storage. entrySet,
 * values and getKeys emit the fixed fields in declaration order, then secureSocket when present,
 * then inherited entries, and size counts them the same way. The fixed entries cannot be removed;
 * secureSocket can be, which clears its flag.
 */
package ballerina.auth._2.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.DecimalValue;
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

public final class $_ballerina_0047auth_00582_0058LdapUserStoreConfig___readonly_<K, V> extends MapValueImpl<K, V>
        implements MapValue<K, V> {
    /**
     * The fields from here to readTimeout are the nineteen entries always counted by size and
     * containsKey. A null value still counts as present.
     */
    BString domainName;
    BString connectionUrl;
    BString connectionName;
    BString connectionPassword;
    BString userSearchBase;
    BString userEntryObjectClass;
    BString userNameAttribute;
    BString userNameSearchFilter;
    BString userNameListFilter;
    /**
     * The only fixed field holding an array; getStringValue has no fast path for it.
     */
    ArrayValue groupSearchBase;
    BString groupEntryObjectClass;
    BString groupNameAttribute;
    BString groupNameSearchFilter;
    BString groupNameListFilter;
    BString membershipAttribute;
    /**
     * The two boolean fields hold primitives, so get returns them boxed and putValue unboxes the
     * incoming Boolean.
     */
    boolean userRolesCacheEnabled;
    boolean connectionPoolingEnabled;
    /**
     * Timeouts are kept as Ballerina decimal values.
     */
    DecimalValue connectionTimeout;
    DecimalValue readTimeout;
    /**
     * Optional entry whose value counts only while secureSocketIsPresent is true.
     */
    MapValue secureSocket;
    /**
     * Starts false, is set by putValue and cleared by remove. It alone decides whether
     * secureSocket is listed, counted or returned.
     */
    boolean secureSocketIsPresent;
    
    @Override
    public V get(Object key) {
        // Keys are expected to be BString; their string value selects the field.
        return (V) get(((BString) key).getValue(), key);
    }
    
    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "domainName":
                return domainName;
            
            case "connectionUrl":
                return connectionUrl;
            
            case "connectionName":
                return connectionName;
            
            case "connectionPassword":
                return connectionPassword;
            
            case "userSearchBase":
                return userSearchBase;
            
            case "userEntryObjectClass":
                return userEntryObjectClass;
            
            case "userNameAttribute":
                return userNameAttribute;
            
            case "userNameSearchFilter":
                return userNameSearchFilter;
            
            case "userNameListFilter":
                return userNameListFilter;
            
            case "groupSearchBase":
                return groupSearchBase;
            
            case "groupEntryObjectClass":
                return groupEntryObjectClass;
            
            case "groupNameAttribute":
                return groupNameAttribute;
            
            case "groupNameSearchFilter":
                return groupNameSearchFilter;
            
            case "groupNameListFilter":
                return groupNameListFilter;
            
            case "membershipAttribute":
                return membershipAttribute;
            
            case "userRolesCacheEnabled":
                return userRolesCacheEnabled;
            
            case "connectionPoolingEnabled":
                return connectionPoolingEnabled;
            
            case "connectionTimeout":
                return connectionTimeout;
            
            case "readTimeout":
                return readTimeout;
            
            case "secureSocket":
                // Reads null while the flag is false, the same result Map.get gives for a missing
                // key.
                return !secureSocketIsPresent ? null : secureSocket;
                
            default:
                // Keys outside the fixed fields are looked up in the inherited map storage.
                return super.get(key);
        }
    }
    
    @Override
    public BString getStringValue(BString key) {
        // Fast path for the string-typed fields, returning them directly without going through
        // get.
        switch (key.getValue()) {
            case "domainName":
                return domainName;
            
            case "connectionUrl":
                return connectionUrl;
            
            case "connectionName":
                return connectionName;
            
            case "connectionPassword":
                return connectionPassword;
            
            case "userSearchBase":
                return userSearchBase;
            
            case "userEntryObjectClass":
                return userEntryObjectClass;
            
            case "userNameAttribute":
                return userNameAttribute;
            
            case "userNameSearchFilter":
                return userNameSearchFilter;
            
            case "userNameListFilter":
                return userNameListFilter;
            
            case "groupEntryObjectClass":
                return groupEntryObjectClass;
            
            case "groupNameAttribute":
                return groupNameAttribute;
            
            case "groupNameSearchFilter":
                return groupNameSearchFilter;
            
            case "groupNameListFilter":
                return groupNameListFilter;
            
            case "membershipAttribute":
                return membershipAttribute;
                
            default:
                // Other keys, including groupSearchBase and secureSocket, go through get and the
                // result is cast to BString. This method therefore suits string-valued keys only.
                return (BString) get(key);
        }
    }
    
    @Override
    protected V putValue(K key, V value) {
        // Routes a put by the key's string value; each branch returns the previous value, as
        // Map.put does.
        return (V) putValue(((BString) key).getValue(), key, value);
    }
    
    /**
     * Each case casts the incoming value to the field's Java type, so a value of another type
     * fails with ClassCastException before the field changes.
     */
    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "domainName":
                BString oldDomainName = domainName;
                domainName = (BString) value;
                return oldDomainName;
            
            case "connectionUrl":
                BString oldConnectionUrl = connectionUrl;
                connectionUrl = (BString) value;
                return oldConnectionUrl;
            
            case "connectionName":
                BString oldConnectionName = connectionName;
                connectionName = (BString) value;
                return oldConnectionName;
            
            case "connectionPassword":
                BString oldConnectionPassword = connectionPassword;
                connectionPassword = (BString) value;
                return oldConnectionPassword;
            
            case "userSearchBase":
                BString oldUserSearchBase = userSearchBase;
                userSearchBase = (BString) value;
                return oldUserSearchBase;
            
            case "userEntryObjectClass":
                BString oldUserEntryObjectClass = userEntryObjectClass;
                userEntryObjectClass = (BString) value;
                return oldUserEntryObjectClass;
            
            case "userNameAttribute":
                BString oldUserNameAttribute = userNameAttribute;
                userNameAttribute = (BString) value;
                return oldUserNameAttribute;
            
            case "userNameSearchFilter":
                BString oldUserNameSearchFilter = userNameSearchFilter;
                userNameSearchFilter = (BString) value;
                return oldUserNameSearchFilter;
            
            case "userNameListFilter":
                BString oldUserNameListFilter = userNameListFilter;
                userNameListFilter = (BString) value;
                return oldUserNameListFilter;
            
            case "groupSearchBase":
                ArrayValue oldGroupSearchBase = groupSearchBase;
                groupSearchBase = (ArrayValue) value;
                return oldGroupSearchBase;
            
            case "groupEntryObjectClass":
                BString oldGroupEntryObjectClass = groupEntryObjectClass;
                groupEntryObjectClass = (BString) value;
                return oldGroupEntryObjectClass;
            
            case "groupNameAttribute":
                BString oldGroupNameAttribute = groupNameAttribute;
                groupNameAttribute = (BString) value;
                return oldGroupNameAttribute;
            
            case "groupNameSearchFilter":
                BString oldGroupNameSearchFilter = groupNameSearchFilter;
                groupNameSearchFilter = (BString) value;
                return oldGroupNameSearchFilter;
            
            case "groupNameListFilter":
                BString oldGroupNameListFilter = groupNameListFilter;
                groupNameListFilter = (BString) value;
                return oldGroupNameListFilter;
            
            case "membershipAttribute":
                BString oldMembershipAttribute = membershipAttribute;
                membershipAttribute = (BString) value;
                return oldMembershipAttribute;
            
            case "userRolesCacheEnabled":
                boolean oldUserRolesCacheEnabled = userRolesCacheEnabled;
                // Unboxing requires a non-null Boolean; the old primitive is returned boxed.
                userRolesCacheEnabled = (Boolean) value;
                return oldUserRolesCacheEnabled;
            
            case "connectionPoolingEnabled":
                boolean oldConnectionPoolingEnabled = connectionPoolingEnabled;
                connectionPoolingEnabled = (Boolean) value;
                return oldConnectionPoolingEnabled;
            
            case "connectionTimeout":
                DecimalValue oldConnectionTimeout = connectionTimeout;
                connectionTimeout = (DecimalValue) value;
                return oldConnectionTimeout;
            
            case "readTimeout":
                DecimalValue oldReadTimeout = readTimeout;
                readTimeout = (DecimalValue) value;
                return oldReadTimeout;
            
            case "secureSocket":
                MapValue oldSecureSocket = secureSocket;
                secureSocket = (MapValue) value;
                // Writing secureSocket, even with null, marks it present, so it then appears in
                // keys, values and size.
                secureSocketIsPresent = true;
                return oldSecureSocket;
                
            default:
                // Other keys are stored by the inherited map.
                return super.putValue((K) key, (V) value);
        }
    }
    
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        // Fixed fields come first, so iteration follows declaration order regardless of the order
        // values were put.
        addEntry(entrySet);
        // Inherited entries follow the record's own entries.
        entrySet.addAll(super.entrySet());
        return entrySet;
    }
    
    private void addEntry(LinkedHashSet set) {
        // Each entry key is created fresh with StringUtils.fromString, paired with the field's
        // current value.
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("domainName"), this.domainName));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("connectionUrl"), this.connectionUrl));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("connectionName"), this.connectionName));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("connectionPassword"), this.connectionPassword));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("userSearchBase"), this.userSearchBase));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("userEntryObjectClass"), this.userEntryObjectClass));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("userNameAttribute"), this.userNameAttribute));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("userNameSearchFilter"), this.userNameSearchFilter));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("userNameListFilter"), this.userNameListFilter));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("groupSearchBase"), this.groupSearchBase));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("groupEntryObjectClass"), this.groupEntryObjectClass));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("groupNameAttribute"), this.groupNameAttribute));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("groupNameSearchFilter"), this.groupNameSearchFilter));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("groupNameListFilter"), this.groupNameListFilter));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("membershipAttribute"), this.membershipAttribute));
        // Boolean fields are added autoboxed.
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("userRolesCacheEnabled"), this.userRolesCacheEnabled));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("connectionPoolingEnabled"), this.connectionPoolingEnabled));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("connectionTimeout"), this.connectionTimeout));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("readTimeout"), this.readTimeout));
        // secureSocket is listed only while present, so an absent one adds no entry rather than a
        // null entry.
        if (!secureSocketIsPresent) {
            return;
        }
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("secureSocket"), this.secureSocket));
    }
    
    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }
    
    /**
     * Fixed keys always report true, matching size and the listings.
     */
    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "domainName":
                return true;
            
            case "connectionUrl":
                return true;
            
            case "connectionName":
                return true;
            
            case "connectionPassword":
                return true;
            
            case "userSearchBase":
                return true;
            
            case "userEntryObjectClass":
                return true;
            
            case "userNameAttribute":
                return true;
            
            case "userNameSearchFilter":
                return true;
            
            case "userNameListFilter":
                return true;
            
            case "groupSearchBase":
                return true;
            
            case "groupEntryObjectClass":
                return true;
            
            case "groupNameAttribute":
                return true;
            
            case "groupNameSearchFilter":
                return true;
            
            case "groupNameListFilter":
                return true;
            
            case "membershipAttribute":
                return true;
            
            case "userRolesCacheEnabled":
                return true;
            
            case "connectionPoolingEnabled":
                return true;
            
            case "connectionTimeout":
                return true;
            
            case "readTimeout":
                return true;
            
            case "secureSocket":
                // Follows the flag, so after remove this becomes false.
                return secureSocketIsPresent;
                
            default:
                // Other keys are checked in the inherited map.
                return super.containsKey(key);
        }
    }
    
    @Override
    public Collection<V> values() {
        // Order matches entrySet: fixed fields, then secureSocket if present, then inherited
        // values.
        List collection = new ArrayList();
        values(collection);
        collection.addAll(super.values());
        return collection;
    }
    
    private void values(Collection collection) {
        collection.add(this.domainName);
        collection.add(this.connectionUrl);
        collection.add(this.connectionName);
        collection.add(this.connectionPassword);
        collection.add(this.userSearchBase);
        collection.add(this.userEntryObjectClass);
        collection.add(this.userNameAttribute);
        collection.add(this.userNameSearchFilter);
        collection.add(this.userNameListFilter);
        collection.add(this.groupSearchBase);
        collection.add(this.groupEntryObjectClass);
        collection.add(this.groupNameAttribute);
        collection.add(this.groupNameSearchFilter);
        collection.add(this.groupNameListFilter);
        collection.add(this.membershipAttribute);
        collection.add(this.userRolesCacheEnabled);
        collection.add(this.connectionPoolingEnabled);
        collection.add(this.connectionTimeout);
        collection.add(this.readTimeout);
        if (!secureSocketIsPresent) {
            return;
        }
        collection.add(this.secureSocket);
    }
    
    @Override
    public int size() {
        // Starts from the inherited count, adds one for a present secureSocket, then adds the
        // nineteen fixed fields.
        int size = super.size();
        if (secureSocketIsPresent) {
            size++;
        }
        // Worked example: with no extra keys and secureSocket present, 0 + 1 + 19 gives 20;
        // without it, 19.
        size += 19;
        return size;
    }
    
    @Override
    public void clear() {
        // Clearing would have to drop the fixed fields, so it is refused outright.
        throw new UnsupportedOperationException();
    }
    
    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check comes before the switch, so a frozen instance rejects every removal,
        // secureSocket included.
        validateFreezeStatus();
        return (V) remove(fieldName, key);
    }
    
    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "domainName":
                // Fixed entries cannot be removed, which keeps containsKey, size and the listings
                // consistent with their always-present status.
                throw new UnsupportedOperationException();
            
            case "connectionUrl":
                throw new UnsupportedOperationException();
            
            case "connectionName":
                throw new UnsupportedOperationException();
            
            case "connectionPassword":
                throw new UnsupportedOperationException();
            
            case "userSearchBase":
                throw new UnsupportedOperationException();
            
            case "userEntryObjectClass":
                throw new UnsupportedOperationException();
            
            case "userNameAttribute":
                throw new UnsupportedOperationException();
            
            case "userNameSearchFilter":
                throw new UnsupportedOperationException();
            
            case "userNameListFilter":
                throw new UnsupportedOperationException();
            
            case "groupSearchBase":
                throw new UnsupportedOperationException();
            
            case "groupEntryObjectClass":
                throw new UnsupportedOperationException();
            
            case "groupNameAttribute":
                throw new UnsupportedOperationException();
            
            case "groupNameSearchFilter":
                throw new UnsupportedOperationException();
            
            case "groupNameListFilter":
                throw new UnsupportedOperationException();
            
            case "membershipAttribute":
                throw new UnsupportedOperationException();
            
            case "userRolesCacheEnabled":
                throw new UnsupportedOperationException();
            
            case "connectionPoolingEnabled":
                throw new UnsupportedOperationException();
            
            case "connectionTimeout":
                throw new UnsupportedOperationException();
            
            case "readTimeout":
                throw new UnsupportedOperationException();
            
            case "secureSocket":
                // Clearing the flag makes later reads, listings and size treat secureSocket as
                // absent. The previous value is returned, or null if it was never set.
                secureSocketIsPresent = false;
                MapValue oldSecureSocket = secureSocket;
                secureSocket = null;
                return oldSecureSocket;
                
            default:
                // Other keys are removed from the inherited map.
                return super.remove(key);
        }
    }
    
    /**
     * Builds the key array in the same order as entrySet and values.
     */
    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        getKeys(keys);
        keys.addAll(super.keySet());
        // The array is created as BString[], so callers reading it as K[] rely on K being BString.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }
    
    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("domainName"));
        keys.add(StringUtils.fromString("connectionUrl"));
        keys.add(StringUtils.fromString("connectionName"));
        keys.add(StringUtils.fromString("connectionPassword"));
        keys.add(StringUtils.fromString("userSearchBase"));
        keys.add(StringUtils.fromString("userEntryObjectClass"));
        keys.add(StringUtils.fromString("userNameAttribute"));
        keys.add(StringUtils.fromString("userNameSearchFilter"));
        keys.add(StringUtils.fromString("userNameListFilter"));
        keys.add(StringUtils.fromString("groupSearchBase"));
        keys.add(StringUtils.fromString("groupEntryObjectClass"));
        keys.add(StringUtils.fromString("groupNameAttribute"));
        keys.add(StringUtils.fromString("groupNameSearchFilter"));
        keys.add(StringUtils.fromString("groupNameListFilter"));
        keys.add(StringUtils.fromString("membershipAttribute"));
        keys.add(StringUtils.fromString("userRolesCacheEnabled"));
        keys.add(StringUtils.fromString("connectionPoolingEnabled"));
        keys.add(StringUtils.fromString("connectionTimeout"));
        keys.add(StringUtils.fromString("readTimeout"));
        // An absent secureSocket contributes no key.
        if (!secureSocketIsPresent) {
            return;
        }
        keys.add(StringUtils.fromString("secureSocket"));
    }
    
    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }
    
    /**
     * Both constructors only pass the type on to MapValueImpl. Fields start null or false, and
     * secureSocket stays absent until a value is put.
     */
    public $_ballerina_0047auth_00582_0058LdapUserStoreConfig___readonly_(TypedescValue type) {
        super(type);
    }
    
    public $_ballerina_0047auth_00582_0058LdapUserStoreConfig___readonly_(Type type) {
        super(type);
    }
}
