/*
 * Holds in v a function value wrapping lambda6 of the lambdas class with its prepareError_err
 * function type, set once at class initialization.
 */
package ballerina.auth._2.identifiers.global_vars;

import ballerina.auth._2.lambdas.$1listener_file_user_store_basic_auth_provider;

import io.ballerina.runtime.internal.values.FPValue;

public class $prepareError_err {

 public static FPValue v;
 static {
 v  = new FPValue($1listener_file_user_store_basic_auth_provider::$prepareError_err$lambda6$, ballerina.auth._2.constants.function_types.$prepareError_err.v, null, true);
    }

 private $prepareError_err() {
    }
}
