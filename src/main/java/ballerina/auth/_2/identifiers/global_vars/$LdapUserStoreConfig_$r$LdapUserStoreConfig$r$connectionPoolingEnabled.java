/*
 * Keeps one function value in the static field v, created when this class is first initialized and
 * never reassigned inside the class.
 */
package ballerina.auth._2.identifiers.global_vars;

import ballerina.auth._2.lambdas.$1listener_file_user_store_basic_auth_provider;

import io.ballerina.runtime.internal.values.FPValue;

public class $LdapUserStoreConfig_$r$LdapUserStoreConfig$r$connectionPoolingEnabled {

 public static FPValue v;
 static {
 // Pairs the method reference lambda2 from the lambdas class with the function type held by the
 // same-named class under constants.function_types.
 v  = new FPValue($1listener_file_user_store_basic_auth_provider::$LdapUserStoreConfig_$r$LdapUserStoreConfig$r$connectionPoolingEnabled$lambda2$, ballerina.auth._2.constants.function_types.$LdapUserStoreConfig_$r$LdapUserStoreConfig$r$connectionPoolingEnabled.v, null, true);
    }

 private $LdapUserStoreConfig_$r$LdapUserStoreConfig$r$connectionPoolingEnabled() {
    }
}
