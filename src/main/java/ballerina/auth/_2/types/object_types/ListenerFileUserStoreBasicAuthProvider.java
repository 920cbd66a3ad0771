package ballerina.auth._2.types.object_types;

import ballerina.auth._2.constants.modules.AuthModule;
import ballerina.auth._2.constants.type_ref_types.FileUserStoreConfig;
import ballerina.auth._2.constants.union_types.t5;
import ballerina.auth._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class ListenerFileUserStoreBasicAuthProvider {

    private  ListenerFileUserStoreBasicAuthProvider () {}

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BObjectType t = new BObjectType("ListenerFileUserStoreBasicAuthProvider", AuthModule.MODULE, (long)(805306369));

    public static void loadAnnotations(){
        AnnotationUtils.processAnnotations($annotation_data.v, t);
        initialized = true;
        initializing = false;
    }
  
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
            t.setFields(fieldMap);
            
            Module generatedInitModule = AuthModule.MODULE;
            BObjectType generatedInitParent = (BObjectType) t;
            generatedInitModule = AuthModule.MODULE;
            Parameter[] generatedInitParams = new Parameter[1];
            Type generatedInitParamType = FileUserStoreConfig.get();
            generatedInitParams[0] = new Parameter("fileUserStoreConfig", true, "$ListenerFileUserStoreBasicAuthProvider_ListenerFileUserStoreBasicAuthProvider_init_fileUserStoreConfig", generatedInitParamType);
            BFunctionType generatedInitFunctionType = new BFunctionType(generatedInitModule, generatedInitParams, null, (Type) PredefinedTypes.TYPE_NULL, (long) 536870944l, "");
            t.setGeneratedInitMethod(new BMethodType("$init$", generatedInitModule, generatedInitParent, generatedInitFunctionType, (long)(9l)));
            
            Module initModule = AuthModule.MODULE;
            BObjectType initParent = (BObjectType) t;
            initModule = AuthModule.MODULE;
            Parameter[] initParams = new Parameter[1];
            Type initParamType = FileUserStoreConfig.get();
            initParams[0] = new Parameter("fileUserStoreConfig", true, "$ListenerFileUserStoreBasicAuthProvider_ListenerFileUserStoreBasicAuthProvider_init_fileUserStoreConfig", initParamType);
            BFunctionType initFunctionType = new BFunctionType(initModule, initParams, null, (Type) PredefinedTypes.TYPE_NULL, (long) 536870944l, "");
            t.setInitMethod(new BMethodType("init", initModule, initParent, initFunctionType, (long)(536870921l)));

            BMethodType[] methodTypes = new BMethodType[1];
            $populateListenerFileUserStoreBasicAuthProvider$attachedFunctions0(methodTypes);
            t.setMethods(methodTypes);
            TypeInitializer.loadTypeAnnotations(ListenerFileUserStoreBasicAuthProvider::loadAnnotations);
            return t;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    public static void $populateListenerFileUserStoreBasicAuthProvider$attachedFunctions0(BMethodType[] methodTypes) {
        Module methodModule = AuthModule.MODULE;
        BObjectType parentType = (BObjectType) t;
        methodModule = AuthModule.MODULE;
        Parameter[] params = new Parameter[1];
        Type credentialType = PredefinedTypes.TYPE_STRING;
        params[0] = new Parameter("credential", false, null, credentialType);
        Type returnType = t5.get();
        methodTypes[0] = new BMethodType("authenticate", methodModule, parentType, new BFunctionType(methodModule, params, null, returnType, (long) 536870944l, ""), (long) 536870925l);

    }
}
