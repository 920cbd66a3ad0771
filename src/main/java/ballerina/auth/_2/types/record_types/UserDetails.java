/*
 * Builds and hands out one shared runtime record type, UserDetails, which holds a username string
 * and a scopes string array and has no rest field. The instance t exists from class load but stays
 * empty until get() fills its fields while holding the runtime's global type lock. get() then
 * passes loadAnnotations to TypeInitializer, and only that callback marks the type finished.
 * Callers should reach the type through get(), because reading t directly may find it without
 * fields.
 */
package ballerina.auth._2.types.record_types;

import ballerina.auth._2.constants.array_types.StringArray;
import ballerina.auth._2.constants.modules.AuthModule;
import ballerina.auth._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class UserDetails {

    /**
     * Becomes true only inside loadAnnotations. Until then every get() call goes past the fast
     * path to the lock.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BRecordType t = new BRecordType("UserDetails", "UserDetails", AuthModule.MODULE, 1, true, 6);

    private UserDetails() {}

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.v, t);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return t;
        }
        // If this thread is already building the type, a nested get() returns the unfinished
        // instance so the build does not start again.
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
                TypeInitializer.loadTypeAnnotations(UserDetails::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return t;
    }

    /**
     * LinkedHashMap keeps the fields in the order they are put, username first and then scopes.
     */
    private static void addFields(LinkedHashMap<String, Field> fields) {
        fields.put("username", new BField(PredefinedTypes.TYPE_STRING, "username", 274877907201L));
        fields.put("scopes", new BField(StringArray.t, "scopes", 274877911041L));
    }
}
