/*
 * Lazily ties the Error type reference to its error type, applies annotation data to it and
 * returns one shared instance. get takes the global type-initializing lock, sets the referred type
 * and hands loadAnnotations to TypeInitializer.loadTypeAnnotations. The completion flags are
 * flipped in loadAnnotations, not in get.
 */
package ballerina.auth._2.constants.type_ref_types;

import ballerina.auth._2.constants.modules.AuthModule;
import ballerina.auth._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class Error {
    private static volatile boolean initialized;
    private static volatile boolean initializing;
    private static BTypeReferenceType type = new BTypeReferenceType("Error", AuthModule.MODULE, 4, true);

    private Error() {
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
                type.setReferredType(ballerina.auth._2.types.error_types.Error.get());
                TypeInitializer.loadTypeAnnotations(Error::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * Applies the module's annotation data to the reference and only then marks it initialized, so
     * the fast path in get is taken only after annotations have been processed.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.v, type);
        initialized = true;
        initializing = false;
    }
}
