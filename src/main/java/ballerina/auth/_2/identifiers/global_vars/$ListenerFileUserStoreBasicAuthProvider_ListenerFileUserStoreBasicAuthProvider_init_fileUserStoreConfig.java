/*
 * Holds in v a function value wrapping lambda4, created during static initialization and shared
 * through the public static field.
 */
package ballerina.auth._2.identifiers.global_vars;

import ballerina.auth._2.lambdas.$1listener_file_user_store_basic_auth_provider;

import io.ballerina.runtime.internal.values.FPValue;

public class $ListenerFileUserStoreBasicAuthProvider_ListenerFileUserStoreBasicAuthProvider_init_fileUserStoreConfig {

 public static FPValue v;
 static {
 // Differs from the $init$ holder only in the lambda it wraps and the function type constant it
 // reads; the two must not be swapped.
 v  = new FPValue($1listener_file_user_store_basic_auth_provider::$ListenerFileUserStoreBasicAuthProvider_ListenerFileUserStoreBasicAuthProvider_init_fileUserStoreConfig$lambda4$, ballerina.auth._2.constants.function_types.$ListenerFileUserStoreBasicAuthProvider_ListenerFileUserStoreBasicAuthProvider_init_fileUserStoreConfig.v, null, true);
    }

 /**
  * The private constructor keeps this holder from being instantiated, so v is reached only through
  * the class.
  */
 private $ListenerFileUserStoreBasicAuthProvider_ListenerFileUserStoreBasicAuthProvider_init_fileUserStoreConfig() {
    }
}
