/*
 * Creates the FileUserStoreConfig type reference at class load and, on the first get call, points
 * it at the record type of the same name; later calls return it without locking. Initialization is
 * guarded by the global type-initializing lock and two volatile flags.
 */
package ballerina.auth._2.constants.type_ref_types;

import ballerina.auth._2.constants.modules.AuthModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class FileUserStoreConfig {
    private static volatile boolean initialized;
    private static volatile boolean initializing;
    private static BTypeReferenceType type = new BTypeReferenceType("FileUserStoreConfig", AuthModule.MODULE, 6, true);

    private FileUserStoreConfig() {
    }

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                type.setReferredType(ballerina.auth._2.types.record_types.FileUserStoreConfig.get());
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            // Released in finally so a failure inside setup does not keep the global lock held;
            // initialized then stays false and the next call retries.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
}
