/*
 * Describes the object type ClientBasicAuthProvider for the Ballerina runtime and builds it lazily
 * on the first get() call under the global type-initialization lock. The build fills in one field,
 * credentialsConfig, then an init and a generated $init$ that each take a required
 * CredentialsConfig and return nil, and then one method, generateToken, with no parameters and a
 * StringOrError result. Annotations are attached last through TypeInitializer.
 */
package ballerina.auth._2.types.object_types;

import ballerina.auth._2.constants.modules.AuthModule;
import ballerina.auth._2.constants.type_ref_types.CredentialsConfig;
import ballerina.auth._2.constants.union_types.StringOrError;
import ballerina.auth._2.identifiers.global_vars.$annotation_data;
import ballerina.auth._2.types.record_types._ballerina_0047auth_00582_0058CredentialsConfig___readonly_;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class ClientBasicAuthProvider {

    private  ClientBasicAuthProvider () {}

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BObjectType t = new BObjectType("ClientBasicAuthProvider", AuthModule.MODULE, 805306369L);

    public static void loadAnnotations(){
        AnnotationUtils.processAnnotations($annotation_data.v, t);
        initialized = true;
        initializing = false;
    }
  
    /**
     * Follows the same guarded build as the module's other types: it returns at once when
     * initialized, returns the partly built t for a re-entrant call on the locking thread, and
     * checks initialized again after taking the lock so a thread that waited returns at once if
     * the build already finished.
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
            addFields(fieldMap);
            t.setFields(fieldMap);
            
            Parameter[] generatedInitParams = new Parameter[1];
            Type generatedInitParamType = CredentialsConfig.get();
            // Marked with false and no default-function name, so credentialsConfig has no default,
            // unlike the parameter of ListenerFileUserStoreBasicAuthProvider's init.
            generatedInitParams[0] = new Parameter("credentialsConfig", false, null, generatedInitParamType);
            BFunctionType generatedInitFunctionType = new BFunctionType(AuthModule.MODULE, generatedInitParams, null, PredefinedTypes.TYPE_NULL, 536870944L, "");
            t.setGeneratedInitMethod(new BMethodType("$init$", AuthModule.MODULE, t, generatedInitFunctionType, 9L));
            
            Parameter[] initParams = new Parameter[1];
            Type initParamType = CredentialsConfig.get();
            initParams[0] = new Parameter("credentialsConfig", false, null, initParamType);
            BFunctionType initFunctionType = new BFunctionType(AuthModule.MODULE, initParams, null, PredefinedTypes.TYPE_NULL, 536870944L, "");
            t.setInitMethod(new BMethodType("init", AuthModule.MODULE, t, initFunctionType, 536870921L));

            // The array length must equal the number of methods the populate helper writes; it
            // writes index 0 only, so adding a method needs both a larger array and a new
            // assignment.
            BMethodType[] methodTypes = new BMethodType[1];
            $populateClientBasicAuthProvider$attachedFunctions0(methodTypes);
            t.setMethods(methodTypes);
            TypeInitializer.loadTypeAnnotations(ClientBasicAuthProvider::loadAnnotations);
            return t;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    private static void addFields(LinkedHashMap fieldMap) {
        Type[] constituentTypes = new Type[2];
        constituentTypes[0] = CredentialsConfig.get();
        constituentTypes[1] = PredefinedTypes.TYPE_READONLY;
        // The field's type is CredentialsConfig intersected with readonly, and its effective type
        // is the readonly record class that record_types_2 returns for
        // "(ballerina/auth:2:CredentialsConfig & readonly)".
        BIntersectionType fieldType = new BIntersectionType("", AuthModule.MODULE, constituentTypes, _ballerina_0047auth_00582_0058CredentialsConfig___readonly_.get(), 6, true);
        fieldMap.put("credentialsConfig", new BField(fieldType, "credentialsConfig", 274877907972L));
    }

    /**
     * Uses t directly rather than get(), so it can run inside get() without re-entering the lock
     * path.
     */
    public static void $populateClientBasicAuthProvider$attachedFunctions0(BMethodType[] methodTypes) {
        Parameter[] params = new Parameter[0];
        Type returnType = StringOrError.get();
        methodTypes[0] = new BMethodType("generateToken", AuthModule.MODULE, t, new BFunctionType(AuthModule.MODULE, params, null, returnType, 536870944L, ""), 536870925L);

    }
}
