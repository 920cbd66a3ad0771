/*
 * Adapts calls that arrive as a packed Object[] to typed static methods. Each method casts argv[0]
 * to the Strand running the call and casts any further argument. It then forwards to a method of
 * $generated0, listener_file_user_store_basic_auth_provider or auth_errors and returns that result
 * unchanged. The methods share no state, so they can be called in any order.
 */
package ballerina.auth._2.lambdas;

import ballerina.auth._2.auth_errors;
import ballerina.auth._2.functions.$generated0;
import ballerina.auth._2.listener_file_user_store_basic_auth_provider;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;

public class $1listener_file_user_store_basic_auth_provider {
    /**
     * Private because the class only holds static adapters and is never instantiated.
     */
    private $1listener_file_user_store_basic_auth_provider() {
    }

    /**
     * argv must hold a Strand at index 0: an empty array throws ArrayIndexOutOfBoundsException and
     * any other type throws ClassCastException, and the same applies to every method here.
     */
    public static Object $LdapUserStoreConfig_$r$LdapUserStoreConfig$r$readTimeout$lambda0$(Object[] argv) {
        return $generated0.$LdapUserStoreConfig_$r$LdapUserStoreConfig$r$readTimeout(((Strand) argv[0]));
    }

    public static Object $LdapUserStoreConfig_$r$LdapUserStoreConfig$r$connectionTimeout$lambda1$(Object[] argv) {
        return $generated0.$LdapUserStoreConfig_$r$LdapUserStoreConfig$r$connectionTimeout(((Strand) argv[0]));
    }

    public static Object $LdapUserStoreConfig_$r$LdapUserStoreConfig$r$connectionPoolingEnabled$lambda2$(Object[] argv) {
        return $generated0.$LdapUserStoreConfig_$r$LdapUserStoreConfig$r$connectionPoolingEnabled(((Strand) argv[0]));
    }

    public static Object $LdapUserStoreConfig_$r$LdapUserStoreConfig$r$userRolesCacheEnabled$lambda3$(Object[] argv) {
        return $generated0.$LdapUserStoreConfig_$r$LdapUserStoreConfig$r$userRolesCacheEnabled(((Strand) argv[0]));
    }

    public static Object $ListenerFileUserStoreBasicAuthProvider_ListenerFileUserStoreBasicAuthProvider_init_fileUserStoreConfig$lambda4$(Object[] argv) {
        return listener_file_user_store_basic_auth_provider.$ListenerFileUserStoreBasicAuthProvider_ListenerFileUserStoreBasicAuthProvider_init_fileUserStoreConfig(((Strand) argv[0]));
    }

    public static Object $ListenerFileUserStoreBasicAuthProvider_$init$_fileUserStoreConfig$lambda5$(Object[] argv) {
        return listener_file_user_store_basic_auth_provider.$ListenerFileUserStoreBasicAuthProvider_$init$_fileUserStoreConfig(((Strand) argv[0]));
    }

    /**
     * Only this adapter reads a second element: argv[1] must be a BString, so argv needs at least
     * two entries.
     */
    public static Object $prepareError_err$lambda6$(Object[] argv) {
        return auth_errors.$prepareError_err(((Strand) argv[0]), ((BString) (argv[1])));
    }
}
