/*
 * Holds one shared function type with no parameters that returns the FileUserStoreConfig reference
 * type; only its name string sets it apart from the other fileUserStoreConfig type.
 */
package ballerina.auth._2.constants.function_types;

import ballerina.auth._2.constants.modules.AuthModule;
import ballerina.auth._2.constants.type_ref_types.FileUserStoreConfig;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $ListenerFileUserStoreBasicAuthProvider_ListenerFileUserStoreBasicAuthProvider_init_fileUserStoreConfig  {

    /**
     * Same module, empty parameters, return type and 32L flags as the other fileUserStoreConfig
     * function type, so both describe the same signature under different names.
     */
    public static FunctionType v = new BFunctionType(AuthModule.MODULE,
                    new Parameter[]{},
                    null,
                    FileUserStoreConfig.get(),
                    32L,
                    "$ListenerFileUserStoreBasicAuthProvider_ListenerFileUserStoreBasicAuthProvider_init_fileUserStoreConfig");
}
