/*
 * Describes the read-only SecureSocket record as a runtime type with a single cert field and no
 * rest field. The cert field's type is read-only TrustStore-or-string, taken from the union types'
 * own get() methods. Those calls are made while this class already holds the global type lock. The
 * shared instance t is filled once by get() and is marked finished only when TypeInitializer runs
 * loadAnnotations.
 */
package ballerina.auth._2.types.record_types;

import ballerina.auth._2.constants.modules.AuthModule;
import ballerina.auth._2.constants.union_types.TrustStoreOrString;
import ballerina.auth._2.constants.union_types.ReadonlyTrustStoreOrString;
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

public class _ballerina_0047auth_00582_0058SecureSocket___readonly_ {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BRecordType t = new BRecordType("(ballerina/auth:2:SecureSocket & readonly)", "(ballerina/auth:2:SecureSocket & readonly)", AuthModule.MODULE, 33, true, 6);

    private _ballerina_0047auth_00582_0058SecureSocket___readonly_() {}

    /**
     * Runs as the last step of the build. Clearing initializing here ends the re-entry shortcut in
     * get().
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.v, t);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return t;
        }
        // Lets a get() nested in this type's own build return at once instead of rebuilding the
        // type.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return t;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BRecordType newType = t;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);
                newType.setFields(fields);
                newType.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(_ballerina_0047auth_00582_0058SecureSocket___readonly_::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return t;
    }

    private static void addFields(LinkedHashMap<String, Field> fields) {
        // The cert field is the intersection of TrustStoreOrString and readonly, and it resolves
        // to ReadonlyTrustStoreOrString. Both union types are fetched through get() so that they
        // are set up before use.
        fields.put("cert", new BField(new BIntersectionType("", AuthModule.MODULE, new Type[] { TrustStoreOrString.get(), PredefinedTypes.TYPE_READONLY }, ReadonlyTrustStoreOrString.get(), 6, true), "cert", 274877907233L));
    }
}
