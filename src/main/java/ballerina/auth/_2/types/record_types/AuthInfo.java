/*
 * Builds the runtime record type for AuthInfo, which has string username and password fields, a
 * string-array scopes field and anydata as its rest field type. The static block creates the
 * record, and get() completes it under the global type lock the first time it is called.
 * loadAnnotations then sets initialized. Besides its fields, get() attaches an immutable
 * counterpart: the intersection of the AuthInfo type reference with readonly, backed by the
 * generated readonly record.
 */
package ballerina.auth._2.types.record_types;

import ballerina.auth._2.constants.array_types.StringArray;
import ballerina.auth._2.constants.modules.AuthModule;
import ballerina.auth._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class AuthInfo {

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    public static final BRecordType t;

    private AuthInfo() {
    }

    static {
        t = new BRecordType("AuthInfo", "AuthInfo", AuthModule.MODULE, 0L, false, 6);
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
                    // With anydata as the rest type, values can carry fields beyond the three
                    // declared ones, provided those fields are anydata. The other records shown
                    // set this to null instead.
                    t.restFieldType = PredefinedTypes.TYPE_ANYDATA;
                    // The type reference is fully qualified because this class already uses the
                    // simple name AuthInfo.
                    t.setImmutableType(new BIntersectionType("", AuthModule.MODULE,
                            new Type[]{ballerina.auth._2.constants.type_ref_types.AuthInfo.get(),
                            PredefinedTypes.TYPE_READONLY},
                            _ballerina_0047auth_00582_0058AuthInfo___readonly_.get(), 6, true));
                    TypeInitializer.loadTypeAnnotations(AuthInfo::loadAnnotations);
                }
            } finally {
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
            }
            return t;
        }
    }

    private static void addFields(final LinkedHashMap fields) {
        // username carries different flags from password. scopes has the same flags as the
        // secureSocket field of LdapUserStoreConfig.
        fields.put("username", new BField(PredefinedTypes.TYPE_STRING, "username", 274877907233L));
        fields.put("password", new BField(PredefinedTypes.TYPE_STRING, "password", 274877907201L));
        fields.put("scopes", new BField(StringArray.t, "scopes", 274877911041L));
    }
}
