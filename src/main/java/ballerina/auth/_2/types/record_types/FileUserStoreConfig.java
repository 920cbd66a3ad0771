/*
 * Builds the runtime record type for FileUserStoreConfig, a record with no declared fields and no
 * rest field type. The static block creates it, and get() completes it under the global type lock
 * on first use. loadAnnotations then sets initialized. Unlike the other records shown, get()
 * attaches no immutable intersection type here.
 */
package ballerina.auth._2.types.record_types;

import ballerina.auth._2.constants.modules.AuthModule;
import ballerina.auth._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class FileUserStoreConfig {

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    public static final BRecordType t;

    private FileUserStoreConfig() {
    }

    static {
        t = new BRecordType("FileUserStoreConfig", "FileUserStoreConfig", AuthModule.MODULE, 33L, true, 6);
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
                    // The map is left empty and there is no addFields method, so the record is
                    // registered with zero fields.
                    t.setFields(new LinkedHashMap<>() {{
                    }});
                    t.restFieldType = null;
                    // initialized becomes true only when this hook runs loadAnnotations.
                    TypeInitializer.loadTypeAnnotations(FileUserStoreConfig::loadAnnotations);
                }
            } finally {
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
            }
            return t;
        }
    }
}
