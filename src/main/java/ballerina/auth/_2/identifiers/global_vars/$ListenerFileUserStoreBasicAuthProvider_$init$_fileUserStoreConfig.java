/*
 * Holds in v a function value wrapping lambda5 of the lambdas class, built once at class
 * initialization and not reassigned here.
 */
package ballerina.auth._2.identifiers.global_vars;

import ballerina.auth._2.lambdas.$1listener_file_user_store_basic_auth_provider;

import io.ballerina.runtime.internal.values.FPValue;

public class $ListenerFileUserStoreBasicAuthProvider_$init$_fileUserStoreConfig {

 public static FPValue v;
 static {
 // The type argument comes from the class of the same name under constants.function_types, so
 // method and type are paired by name.
 v  = new FPValue($1listener_file_user_store_basic_auth_provider::$ListenerFileUserStoreBasicAuthProvider_$init$_fileUserStoreConfig$lambda5$, ballerina.auth._2.constants.function_types.$ListenerFileUserStoreBasicAuthProvider_$init$_fileUserStoreConfig.v, null, true);
    }

 private $ListenerFileUserStoreBasicAuthProvider_$init$_fileUserStoreConfig() {
    }
}
