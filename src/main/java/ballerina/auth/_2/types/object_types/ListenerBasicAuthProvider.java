/*
 * Describes the object type ListenerBasicAuthProvider for the runtime and builds it lazily under
 * the global type-initialization lock, like the module's other types. It has no fields and no init
 * method, only authenticate, which takes a string credential and returns UserDetailsOrError.
 */
package ballerina.auth._2.types.object_types;

import ballerina.auth._2.constants.modules.AuthModule;
import ballerina.auth._2.constants.union_types.UserDetailsOrError;
import ballerina.auth._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class ListenerBasicAuthProvider {

    private  ListenerBasicAuthProvider () {}

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BObjectType t = new BObjectType("ListenerBasicAuthProvider", AuthModule.MODULE, 1L);

    public static void loadAnnotations(){
        AnnotationUtils.processAnnotations($annotation_data.v, t);
        initialized = true;
        initializing = false;
    }
  
    /**
     * initialized becomes true only when loadAnnotations runs, and get() passes that method to
     * TypeInitializer instead of calling it; until then, callers other than the re-entrant
     * building thread take the lock and check again.
     */
    public static BObjectType get() {
        if (initialized) {
            return t;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return t;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return t;
            }
            initializing = true;
            LinkedHashMap fieldMap = new LinkedHashMap<>();
            // The field map is set even though nothing is added, which gives the type an empty
            // field set.
            t.setFields(fieldMap);
            
            BMethodType[] methodTypes = new BMethodType[1];
            $populateListenerBasicAuthProvider$attachedFunctions0(methodTypes);
            t.setMethods(methodTypes);
            TypeInitializer.loadTypeAnnotations(ListenerBasicAuthProvider::loadAnnotations);
            return t;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    /**
     * Fills index 0 of the one-slot array built in get(), and reads t directly so it does not
     * re-enter get().
     */
    public static void $populateListenerBasicAuthProvider$attachedFunctions0(BMethodType[] methodTypes) {
        Parameter[] params = new Parameter[1];
        Type credentialType = PredefinedTypes.TYPE_STRING;
        params[0] = new Parameter("credential", false, null, credentialType);
        Type returnType = UserDetailsOrError.get();
        methodTypes[0] = new BMethodType("authenticate", AuthModule.MODULE, t, new BFunctionType(AuthModule.MODULE, params, null, returnType, 536870944L, ""), 536871053L);

    }
}
