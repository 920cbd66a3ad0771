/*
 * Builds the runtime record type for SecureSocket, which has a single cert field and no rest field
 * type. The static block creates the record, and get() adds the field and an immutable
 * intersection type under the global type lock on first use. loadAnnotations then sets
 * initialized. LdapUserStoreConfig refers to this record through the SecureSocket type reference
 * for its secureSocket field.
 */
package ballerina.auth._2.types.record_types;

import ballerina.auth._2.constants.modules.AuthModule;
import ballerina.auth._2.constants.union_types.TrustStoreOrString;
import ballerina.auth._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class SecureSocket {

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    public static final BRecordType t;

    private SecureSocket() {
    }

    static {
        t = new BRecordType("SecureSocket", "SecureSocket", AuthModule.MODULE, 1L, true, 6);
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
                    // No rest field type is recorded, so cert is the record's only described
                    // field.
                    t.restFieldType = null;
                    // The immutable type intersects the SecureSocket type reference with readonly
                    // and uses the generated readonly record as its effective type.
                    t.setImmutableType(new BIntersectionType("", AuthModule.MODULE,
                            new Type[]{ballerina.auth._2.constants.type_ref_types.SecureSocket.get(),
                            PredefinedTypes.TYPE_READONLY},
                            _ballerina_0047auth_00582_0058SecureSocket___readonly_.get(), 6, true));
                    TypeInitializer.loadTypeAnnotations(SecureSocket::loadAnnotations);
                }
            } finally {
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
            }
            return t;
        }
    }

    private static void addFields(final LinkedHashMap fields) {
        // cert is typed by the TrustStoreOrString union, so it accepts either of that union's
        // members. It uses the same flags as the required string fields in the other records.
        fields.put("cert", new BField(TrustStoreOrString.get(), "cert", 274877907201L));
    }
}
