/*
 * Holds the module's error type named Error and fills it in lazily on the first get(). The detail
 * type is a map constrained to lang.value Cloneable, and the type-id set carries the
 * module-qualified name "Error". A global type-initialization lock serializes the build, and two
 * flags track its progress.
 */
package ballerina.auth._2.types.error_types;

import ballerina.auth._2.constants.modules.AuthModule;
import ballerina.auth._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class Error {

    private  Error () {}

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BErrorType t = new BErrorType("Error", AuthModule.MODULE);

    public static void loadAnnotations(){
        AnnotationUtils.processAnnotations($annotation_data.v, t);
        // initialized is set only here, after annotations are processed; get() hands this method
        // to TypeInitializer rather than calling it itself.
        initialized = true;
        initializing = false;
    }
  
    public static BErrorType get() {
        if (initialized) {
            return t;
        }
        // A re-entrant call from the thread already building the type gets the partly built t
        // instead of blocking, which breaks cycles between types that refer to each other.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return t;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return t;
            }
            initializing = true;
            t.setDetailType(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), false));
            BTypeIdSet typeIdSet = new BTypeIdSet();
            typeIdSet.add(AuthModule.MODULE, "Error", true);
            t.setTypeIdSet(typeIdSet);
            TypeInitializer.loadTypeAnnotations(Error::loadAnnotations);
            return t;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }
}
