/*
 * Builds the runtime record type for an LDAP user store configuration: twenty declared fields,
 * default values for four of them, no rest field type and an immutable readonly counterpart. get()
 * fills the fields, then the defaults, then the rest and immutable types, all under the global
 * type lock on first use. After that it registers loadAnnotations, which marks the type
 * initialized. The SecureSocket record supplies the type of the optional TLS-related field, and
 * ListenerLdapUserStoreBasicAuthProvider uses this record for its constructor parameter and for
 * one of its fields.
 */
package ballerina.auth._2.types.record_types;

import ballerina.auth._2.constants.array_types.StringArray;
import ballerina.auth._2.constants.modules.AuthModule;
import ballerina.auth._2.identifiers.global_vars.$LdapUserStoreConfig_$r$LdapUserStoreConfig$r$connectionPoolingEnabled;
import ballerina.auth._2.identifiers.global_vars.$LdapUserStoreConfig_$r$LdapUserStoreConfig$r$connectionTimeout;
import ballerina.auth._2.identifiers.global_vars.$LdapUserStoreConfig_$r$LdapUserStoreConfig$r$readTimeout;
import ballerina.auth._2.identifiers.global_vars.$LdapUserStoreConfig_$r$LdapUserStoreConfig$r$userRolesCacheEnabled;
import ballerina.auth._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class LdapUserStoreConfig {

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    public static final BRecordType t;

    private LdapUserStoreConfig() {
    }

    static {
        t = new BRecordType("LdapUserStoreConfig", "LdapUserStoreConfig", AuthModule.MODULE, 1L,
                true, 6);
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.v, t);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return t;
        } else if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return t;
        } else {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
            try {
                if (!initialized) {
                    initializing = true;
                    t.setFields(new LinkedHashMap<>() {{
                        addFields(this);
                    }});
                    // Every key in this map must match a field name from addFields. The four keys
                    // used here are the four boolean and decimal fields that share the flags
                    // 274877906945L.
                    t.setDefaultValues(new LinkedHashMap<>() {{
                        addDefaultValues(this);
                    }});
                    // No rest field type is recorded, so only the twenty declared fields are
                    // described.
                    t.restFieldType = null;
                    t.setImmutableType(new BIntersectionType("", AuthModule.MODULE,
                            new Type[]{ballerina.auth._2.constants.type_ref_types.LdapUserStoreConfig.get(),
                            PredefinedTypes.TYPE_READONLY},
                            _ballerina_0047auth_00582_0058LdapUserStoreConfig___readonly_.get(), 6, true));
                    TypeInitializer.loadTypeAnnotations(LdapUserStoreConfig::loadAnnotations);
                }
            } finally {
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
            }
            return t;
        }
    }

    /**
     * Fields are put in declaration order, and the anonymous map keeps that order. Most of them
     * are strings with the same flags 274877907201L.
     */
    private static void addFields(final LinkedHashMap fields) {
        fields.put("domainName", new BField(PredefinedTypes.TYPE_STRING, "domainName", 274877907201L));
        fields.put("connectionUrl", new BField(PredefinedTypes.TYPE_STRING, "connectionUrl",
                274877907201L));
        fields.put("connectionName", new BField(PredefinedTypes.TYPE_STRING, "connectionName",
                274877907201L));
        fields.put("connectionPassword", new BField(PredefinedTypes.TYPE_STRING,
                "connectionPassword", 274877907201L));
        fields.put("userSearchBase", new BField(PredefinedTypes.TYPE_STRING, "userSearchBase",
                274877907201L));
        fields.put("userEntryObjectClass", new BField(PredefinedTypes.TYPE_STRING,
                "userEntryObjectClass", 274877907201L));
        fields.put("userNameAttribute", new BField(PredefinedTypes.TYPE_STRING,
                "userNameAttribute", 274877907201L));
        fields.put("userNameSearchFilter", new BField(PredefinedTypes.TYPE_STRING,
                "userNameSearchFilter", 274877907201L));
        fields.put("userNameListFilter", new BField(PredefinedTypes.TYPE_STRING,
                "userNameListFilter", 274877907201L));
        // groupSearchBase is the only list-valued field: it uses the shared string array type,
        // while the other search settings are single strings.
        fields.put("groupSearchBase", new BField(StringArray.t, "groupSearchBase",
                274877907201L));
        fields.put("groupEntryObjectClass", new BField(PredefinedTypes.TYPE_STRING,
                "groupEntryObjectClass", 274877907201L));
        fields.put("groupNameAttribute", new BField(PredefinedTypes.TYPE_STRING,
                "groupNameAttribute", 274877907201L));
        fields.put("groupNameSearchFilter", new BField(PredefinedTypes.TYPE_STRING,
                "groupNameSearchFilter", 274877907201L));
        fields.put("groupNameListFilter", new BField(PredefinedTypes.TYPE_STRING,
                "groupNameListFilter", 274877907201L));
        fields.put("membershipAttribute", new BField(PredefinedTypes.TYPE_STRING,
                "membershipAttribute", 274877907201L));
        // The two booleans and the two decimal timeouts that follow use different flags from the
        // string fields. They are also the only fields that receive entries in addDefaultValues.
        fields.put("userRolesCacheEnabled", new BField(PredefinedTypes.TYPE_BOOLEAN,
                "userRolesCacheEnabled", 274877906945L));
        fields.put("connectionPoolingEnabled", new BField(PredefinedTypes.TYPE_BOOLEAN,
                "connectionPoolingEnabled", 274877906945L));
        // The timeouts are typed as decimal, not int or float, so any default placed in the map
        // must be a decimal value.
        fields.put("connectionTimeout", new BField(PredefinedTypes.TYPE_DECIMAL,
                "connectionTimeout", 274877906945L));
        fields.put("readTimeout", new BField(PredefinedTypes.TYPE_DECIMAL, "readTimeout",
                274877906945L));
        // secureSocket refers to the SecureSocket type reference. It has the same flags as the
        // scopes field of AuthInfo, unlike the other fields here.
        fields.put("secureSocket", new BField(ballerina.auth._2.constants.type_ref_types.SecureSocket.get(),
                "secureSocket", 274877911041L));
    }

    /**
     * Each value is read from the v field of a global holder at the moment get() runs. The entries
     * are put in a different order from the fields, which the keyed map allows.
     */
    private static void addDefaultValues(final LinkedHashMap defaultValues) {
        defaultValues.put("connectionPoolingEnabled",
                $LdapUserStoreConfig_$r$LdapUserStoreConfig$r$connectionPoolingEnabled.v);
        defaultValues.put("readTimeout", $LdapUserStoreConfig_$r$LdapUserStoreConfig$r$readTimeout.v);
        defaultValues.put("userRolesCacheEnabled",
                $LdapUserStoreConfig_$r$LdapUserStoreConfig$r$userRolesCacheEnabled.v);
        defaultValues.put("connectionTimeout", $LdapUserStoreConfig_$r$LdapUserStoreConfig$r$connectionTimeout.v);
    }
}
