/*
 * Holds an LdapUserStoreConfig record as a map. Its nineteen always-present fields live in Java
 * fields, secureSocket is optional and tracked by a presence flag, and any other key is stored by
 * MapValueImpl. Each map operation switches on the key's string value: a known field is served
 * from its Java field, and anything else falls through to the superclass. entrySet, values and
 * getKeys list the known fields first, in declaration order, then the superclass entries, and size
 * adds the same counts. Known fields can be set but not removed; only secureSocket can be removed,
 * which clears its flag.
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
import java.util.Map;
import java.util.Set;

public final class $LdapUserStoreConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Fields are filled through putValue. Before a field is set it reads null, or false for the
     * booleans, yet containsKey still reports it present.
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
     * This is the only list field: an array of search bases rather than a single string.
     */
    ArrayValue groupSearchBase;
    BString groupEntryObjectClass;
    BString groupNameAttribute;
    BString groupNameSearchFilter;
    BString groupNameListFilter;
    BString membershipAttribute;
    /**
     * The booleans are stored unboxed, and get returns them boxed as Boolean.
     */
    boolean userRolesCacheEnabled;
    boolean connectionPoolingEnabled;
    /**
     * The two timeouts are decimal numbers of seconds.
     */
    DecimalValue connectionTimeout;
    DecimalValue readTimeout;
    MapValue secureSocket;
    /**
     * The flag is true once secureSocket has been put, even with a null value, and false again
     * after remove. get, containsKey, size and the views all check it, so an absent secureSocket
     * looks missing rather than null.
     */
    boolean secureSocketPresent;

    @Override
    @SuppressWarnings("unchecked")
    public V get(Object key) {
        // Keys must be BString; any other key type fails the cast with ClassCastException before
        // any lookup.
        return (V) get(((BString) key).getValue(), key);
    }

    /**
     * fieldName selects a known field; the original key is used only for the superclass fallback.
     */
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
                // An absent secureSocket reads as null here; after a remove the field is null as
                // well.
                if (!secureSocketPresent) {
                    return null;
                }
                return secureSocket;
        }
        // Keys that are not record fields are looked up in the MapValueImpl storage.
        return super.get(key);
    }

    @Override
    public BString getStringValue(BString key) {
        // This switch is a direct path for the fourteen string fields only; groupSearchBase, the
        // booleans, the timeouts and secureSocket are not listed.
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
        }
        // Other keys go through get and are cast to BString, so they must hold a string or null.
        return (BString) this.get(key);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected V putValue(K key, V value) {
        // Every write comes through here; the key must be a BString, and the previous value is
        // returned as Map.put would.
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    protected Object putValue(String fieldName, Object key, Object value) {
        // Each case casts the value before assigning it, so a value of the wrong type throws
        // ClassCastException and the old value stays in place.
        switch (fieldName) {
            case "domainName":
                BString domainNameOld = domainName;
                domainName = (BString) value;
                return domainNameOld;
            case "connectionUrl":
                BString connectionUrlOld = connectionUrl;
                connectionUrl = (BString) value;
                return connectionUrlOld;
            case "connectionName":
                BString connectionNameOld = connectionName;
                connectionName = (BString) value;
                return connectionNameOld;
            case "connectionPassword":
                BString connectionPasswordOld = connectionPassword;
                connectionPassword = (BString) value;
                return connectionPasswordOld;
            case "userSearchBase":
                BString userSearchBaseOld = userSearchBase;
                userSearchBase = (BString) value;
                return userSearchBaseOld;
            case "userEntryObjectClass":
                BString userEntryObjectClassOld = userEntryObjectClass;
                userEntryObjectClass = (BString) value;
                return userEntryObjectClassOld;
            case "userNameAttribute":
                BString userNameAttributeOld = userNameAttribute;
                userNameAttribute = (BString) value;
                return userNameAttributeOld;
            case "userNameSearchFilter":
                BString userNameSearchFilterOld = userNameSearchFilter;
                userNameSearchFilter = (BString) value;
                return userNameSearchFilterOld;
            case "userNameListFilter":
                BString userNameListFilterOld = userNameListFilter;
                userNameListFilter = (BString) value;
                return userNameListFilterOld;
            case "groupSearchBase":
                ArrayValue groupSearchBaseOld = groupSearchBase;
                groupSearchBase = (ArrayValue) value;
                return groupSearchBaseOld;
            case "groupEntryObjectClass":
                BString groupEntryObjectClassOld = groupEntryObjectClass;
                groupEntryObjectClass = (BString) value;
                return groupEntryObjectClassOld;
            case "groupNameAttribute":
                BString groupNameAttributeOld = groupNameAttribute;
                groupNameAttribute = (BString) value;
                return groupNameAttributeOld;
            case "groupNameSearchFilter":
                BString groupNameSearchFilterOld = groupNameSearchFilter;
                groupNameSearchFilter = (BString) value;
                return groupNameSearchFilterOld;
            case "groupNameListFilter":
                BString groupNameListFilterOld = groupNameListFilter;
                groupNameListFilter = (BString) value;
                return groupNameListFilterOld;
            case "membershipAttribute":
                BString membershipAttributeOld = membershipAttribute;
                membershipAttribute = (BString) value;
                return membershipAttributeOld;
            case "userRolesCacheEnabled":
                // A null value for a boolean field throws NullPointerException on unboxing; the
                // previous value is returned boxed.
                boolean userRolesCacheEnabledOld = userRolesCacheEnabled;
                userRolesCacheEnabled = (Boolean) value;
                return userRolesCacheEnabledOld;
            case "connectionPoolingEnabled":
                boolean connectionPoolingEnabledOld = connectionPoolingEnabled;
                connectionPoolingEnabled = (Boolean) value;
                return connectionPoolingEnabledOld;
            case "connectionTimeout":
                DecimalValue connectionTimeoutOld = connectionTimeout;
                connectionTimeout = (DecimalValue) value;
                return connectionTimeoutOld;
            case "readTimeout":
                DecimalValue readTimeoutOld = readTimeout;
                readTimeout = (DecimalValue) value;
                return readTimeoutOld;
            case "secureSocket":
                MapValue secureSocketOld = secureSocket;
                secureSocket = (MapValue) value;
                // The flag is set even when value is null, so putting null makes secureSocket
                // present with a null value.
                secureSocketPresent = true;
                return secureSocketOld;
        }
        // Keys outside the record's fields are kept in the superclass map.
        return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // A LinkedHashSet keeps insertion order: the nineteen fields, then secureSocket if
        // present, then the superclass entries. The entries are new SimpleEntry objects, so
        // setValue on one does not change the record.
        Set<Map.Entry<K, V>> entrySetVal = new LinkedHashSet<>();
        addEntry(entrySetVal);
        entrySetVal.addAll(super.entrySet());
        return entrySetVal;
    }

    @SuppressWarnings("unchecked")
    private void addEntry(Set entrySet) {
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("domainName"), domainName));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("connectionUrl"), connectionUrl));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("connectionName"), connectionName));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("connectionPassword"), connectionPassword));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("userSearchBase"), userSearchBase));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("userEntryObjectClass"), userEntryObjectClass));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("userNameAttribute"), userNameAttribute));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("userNameSearchFilter"), userNameSearchFilter));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("userNameListFilter"), userNameListFilter));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("groupSearchBase"), groupSearchBase));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("groupEntryObjectClass"), groupEntryObjectClass));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("groupNameAttribute"), groupNameAttribute));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("groupNameSearchFilter"), groupNameSearchFilter));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("groupNameListFilter"), groupNameListFilter));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("membershipAttribute"), membershipAttribute));
        // The booleans go in boxed, reporting false when never set.
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("userRolesCacheEnabled"), userRolesCacheEnabled));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("connectionPoolingEnabled"), connectionPoolingEnabled));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("connectionTimeout"), connectionTimeout));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("readTimeout"), readTimeout));
        // secureSocket is listed only while present, matching containsKey and size.
        if (secureSocketPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("secureSocket"), secureSocket));
        }
    }

    @Override
    public boolean containsKey(Object key) {
        // The same BString key requirement as get applies.
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "domainName":
                // Each always-present field reports true whether or not a value has been put,
                // since its Java field always exists.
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
                // secureSocket depends on the flag alone, so a present null value still counts as
                // contained.
                return secureSocketPresent;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        // Values come in the same order as entrySet; a plain ArrayList keeps nulls and repeated
        // values.
        Collection<V> values = new ArrayList<>();
        values(values);
        values.addAll(super.values());
        return values;
    }

    @SuppressWarnings("unchecked")
    private void values(Collection values) {
        values.add(domainName);
        values.add(connectionUrl);
        values.add(connectionName);
        values.add(connectionPassword);
        values.add(userSearchBase);
        values.add(userEntryObjectClass);
        values.add(userNameAttribute);
        values.add(userNameSearchFilter);
        values.add(userNameListFilter);
        values.add(groupSearchBase);
        values.add(groupEntryObjectClass);
        values.add(groupNameAttribute);
        values.add(groupNameSearchFilter);
        values.add(groupNameListFilter);
        values.add(membershipAttribute);
        values.add(userRolesCacheEnabled);
        values.add(connectionPoolingEnabled);
        values.add(connectionTimeout);
        values.add(readTimeout);
        if (secureSocketPresent) {
            values.add(secureSocket);
        }
    }

    @Override
    public int size() {
        // The size counts the superclass entries, one for a present secureSocket, and the nineteen
        // fixed fields. A record with secureSocket and no extra keys has 0 + 1 + 19 = 20.
        int size = super.size();
        if (secureSocketPresent) {
            size++;
        }
        // 19 must equal the number of always-present fields in the switches and views, so adding
        // or removing a field means changing it here too.
        size += 19;
        return size;
    }

    @Override
    public void clear() {
        // Clearing would have to drop the fixed fields, which cannot be removed, so it always
        // throws.
        throw new UnsupportedOperationException();
    }

    @Override
    @SuppressWarnings("unchecked")
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs before the switch, so a frozen record fails before any field or
        // flag is touched.
        validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    protected Object remove(String fieldName, Object key) {
        // Each always-present field throws UnsupportedOperationException; only secureSocket and
        // non-field keys can be removed.
        switch (fieldName) {
            case "domainName":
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
                // Clears the flag and the field together and returns the old value, which is null
                // if it was never put.
                secureSocketPresent = false;
                MapValue secureSocketOld = secureSocket;
                secureSocket = null;
                return secureSocketOld;
        }
        // Other keys are removed from the superclass storage.
        return super.remove(key);
    }

    @SuppressWarnings("unchecked")
    public K[] getKeys() {
        // Field names come first, then the superclass keys, in a LinkedHashSet that keeps that
        // order in the returned array.
        Set<K> keys = new LinkedHashSet<>();
        getKeys(keys);
        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    @SuppressWarnings("unchecked")
    private void getKeys(Set<K> keys) {
        keys.add((K) StringUtils.fromString("domainName"));
        keys.add((K) StringUtils.fromString("connectionUrl"));
        keys.add((K) StringUtils.fromString("connectionName"));
        keys.add((K) StringUtils.fromString("connectionPassword"));
        keys.add((K) StringUtils.fromString("userSearchBase"));
        keys.add((K) StringUtils.fromString("userEntryObjectClass"));
        keys.add((K) StringUtils.fromString("userNameAttribute"));
        keys.add((K) StringUtils.fromString("userNameSearchFilter"));
        keys.add((K) StringUtils.fromString("userNameListFilter"));
        keys.add((K) StringUtils.fromString("groupSearchBase"));
        keys.add((K) StringUtils.fromString("groupEntryObjectClass"));
        keys.add((K) StringUtils.fromString("groupNameAttribute"));
        keys.add((K) StringUtils.fromString("groupNameSearchFilter"));
        keys.add((K) StringUtils.fromString("groupNameListFilter"));
        keys.add((K) StringUtils.fromString("membershipAttribute"));
        keys.add((K) StringUtils.fromString("userRolesCacheEnabled"));
        keys.add((K) StringUtils.fromString("connectionPoolingEnabled"));
        keys.add((K) StringUtils.fromString("connectionTimeout"));
        keys.add((K) StringUtils.fromString("readTimeout"));
        // secureSocket is listed only while its flag is set.
        if (secureSocketPresent) {
            keys.add((K) StringUtils.fromString("secureSocket"));
        }
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors leave every field unset until values are put.
     */
    public $LdapUserStoreConfig(TypedescValue type) {
        super(type);
    }

    public $LdapUserStoreConfig(Type type) {
        super(type);
    }
}
