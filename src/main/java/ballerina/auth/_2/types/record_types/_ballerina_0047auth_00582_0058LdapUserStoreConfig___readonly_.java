/*
 * Describes the read-only LdapUserStoreConfig record: string settings for the LDAP connection and
 * for the user and group searches, two boolean flags, two decimal timeouts, a read-only string
 * array of group search bases, and a read-only SecureSocket. The type has no rest field. get()
 * builds the fields under the global type lock, and building them calls the get() methods of the
 * SecureSocket types. The nested builds therefore run on the thread that already holds the lock.
 * loadAnnotations, run through TypeInitializer, then marks this type finished.
 */
package ballerina.auth._2.types.record_types;

import ballerina.auth._2.constants.array_types.StringArray;
import ballerina.auth._2.constants.array_types.ReadonlyStringArray;
import ballerina.auth._2.constants.modules.AuthModule;
import ballerina.auth._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class _ballerina_0047auth_00582_0058LdapUserStoreConfig___readonly_ {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BRecordType t = new BRecordType("(ballerina/auth:2:LdapUserStoreConfig & readonly)", "(ballerina/auth:2:LdapUserStoreConfig & readonly)", AuthModule.MODULE, 33, true, 6);

    private _ballerina_0047auth_00582_0058LdapUserStoreConfig___readonly_() {}

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.v, t);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return t;
        }
        // A nested get() made during this type's own build returns the unfinished t rather than
        // starting the build again.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return t;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BRecordType newType = t;
                // addFields must run before setFields, because the map is handed over whole and
                // filled only here.
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);
                newType.setFields(fields);
                newType.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(_ballerina_0047auth_00582_0058LdapUserStoreConfig___readonly_::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return t;
    }

    /**
     * Puts twenty fields in declaration order. LinkedHashMap keeps that order.
     */
    private static void addFields(LinkedHashMap<String, Field> fields) {
        fields.put("domainName", new BField(PredefinedTypes.TYPE_STRING, "domainName", 274877907233L));
        fields.put("connectionUrl", new BField(PredefinedTypes.TYPE_STRING, "connectionUrl", 274877907233L));
        fields.put("connectionName", new BField(PredefinedTypes.TYPE_STRING, "connectionName", 274877907233L));
        fields.put("connectionPassword", new BField(PredefinedTypes.TYPE_STRING, "connectionPassword", 274877907233L));
        fields.put("userSearchBase", new BField(PredefinedTypes.TYPE_STRING, "userSearchBase", 274877907233L));
        fields.put("userEntryObjectClass", new BField(PredefinedTypes.TYPE_STRING, "userEntryObjectClass", 274877907233L));
        fields.put("userNameAttribute", new BField(PredefinedTypes.TYPE_STRING, "userNameAttribute", 274877907233L));
        fields.put("userNameSearchFilter", new BField(PredefinedTypes.TYPE_STRING, "userNameSearchFilter", 274877907233L));
        fields.put("userNameListFilter", new BField(PredefinedTypes.TYPE_STRING, "userNameListFilter", 274877907233L));
        // groupSearchBase is typed as string[] intersected with readonly, and it resolves to
        // ReadonlyStringArray.t, as scopes does in AuthInfo.
        fields.put("groupSearchBase", new BField(new BIntersectionType("", AuthModule.MODULE, new Type[] { StringArray.t, PredefinedTypes.TYPE_READONLY }, ReadonlyStringArray.t, 6, true), "groupSearchBase", 274877907233L));
        fields.put("groupEntryObjectClass", new BField(PredefinedTypes.TYPE_STRING, "groupEntryObjectClass", 274877907233L));
        fields.put("groupNameAttribute", new BField(PredefinedTypes.TYPE_STRING, "groupNameAttribute", 274877907233L));
        fields.put("groupNameSearchFilter", new BField(PredefinedTypes.TYPE_STRING, "groupNameSearchFilter", 274877907233L));
        fields.put("groupNameListFilter", new BField(PredefinedTypes.TYPE_STRING, "groupNameListFilter", 274877907233L));
        fields.put("membershipAttribute", new BField(PredefinedTypes.TYPE_STRING, "membershipAttribute", 274877907233L));
        // The two booleans and the two decimals that follow all share one flag value, which
        // differs from the flag value used by the string fields.
        fields.put("userRolesCacheEnabled", new BField(PredefinedTypes.TYPE_BOOLEAN, "userRolesCacheEnabled", 274877906977L));
        fields.put("connectionPoolingEnabled", new BField(PredefinedTypes.TYPE_BOOLEAN, "connectionPoolingEnabled", 274877906977L));
        fields.put("connectionTimeout", new BField(PredefinedTypes.TYPE_DECIMAL, "connectionTimeout", 274877906977L));
        fields.put("readTimeout", new BField(PredefinedTypes.TYPE_DECIMAL, "readTimeout", 274877906977L));
        // Calls two other get() methods while this thread holds the global lock. The read-only
        // SecureSocket record may be built here as a side effect, and its result becomes this
        // intersection's resolved type.
        fields.put("secureSocket", new BField(new BIntersectionType("", AuthModule.MODULE, new Type[] { ballerina.auth._2.constants.type_ref_types.SecureSocket.get(), PredefinedTypes.TYPE_READONLY }, _ballerina_0047auth_00582_0058SecureSocket___readonly_.get(), 6, true), "secureSocket", 274877911073L));
    }
}
