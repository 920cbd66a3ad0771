/*
 * Lazily binds the ListenerBasicAuthProvider type reference to its object type and processes
 * annotation data for it, sharing one static instance. get sets the referred type under the global
 * type-initializing lock, then passes loadAnnotations to TypeInitializer.loadTypeAnnotations. The
 * initialized and initializing flags change only inside that callback.
 */
package ballerina.auth._2.constants.type_ref_types;

import ballerina.auth._2.constants.modules.AuthModule;
import ballerina.auth._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class ListenerBasicAuthProvider {
    private static volatile boolean initialized;
    private static volatile boolean initializing;
    /**
     * The reference is constructed at class load with its name and module; get only fills in what
     * it refers to.
     */
    private static BTypeReferenceType type = new BTypeReferenceType("ListenerBasicAuthProvider", AuthModule.MODULE, 0, false);

    private ListenerBasicAuthProvider() {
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
                type.setReferredType(ballerina.auth._2.types.object_types.ListenerBasicAuthProvider.get());
                // Completion depends on loadAnnotations running; until it does, initialized stays
                // false.
                TypeInitializer.loadTypeAnnotations(ListenerBasicAuthProvider::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.v, type);
        initialized = true;
        initializing = false;
    }
}
