/*
 * Dispatches a function, chosen by its name string, to the matching static method of the module's
 * classes. The strand is forwarded unchanged, and positional arguments are unpacked from an Object
 * array with casts to each target's parameter types. The dispatcher reaches error preparation, the
 * file and LDAP user-store providers, credential extraction, LdapUserStoreConfig field accessors
 * and the module's init, start, execute and stop entry points. Results come back as plain Object
 * values.
 */
package ballerina.auth._2.creators;

import ballerina.auth._2.$_init;
import ballerina.auth._2.auth_errors;
import ballerina.auth._2.auth_utils;
import ballerina.auth._2.functions.$generated0;
import ballerina.auth._2.init;
import ballerina.auth._2.listener_file_user_store_basic_auth_provider;
import ballerina.auth._2.listener_ldap_user_store_basic_auth_provider;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

public class function_calls {

    /**
     * The name must equal a case label exactly. Arguments are read by position and cast before the
     * target runs, so a short array throws ArrayIndexOutOfBoundsException and a wrongly typed
     * element throws ClassCastException. Extra elements are ignored; for example,
     * "extractUsernameAndPassword" reads only args[0].
     */
    public static Object call(Strand strand, String name, Object[] args) {
        switch (name) {
            case "prepareError": {
                // The second argument is passed through as a plain Object without a cast, so any
                // value type is accepted here.
                return auth_errors.prepareError(strand, (BString) args[0], args[1]);
            }
            case "$prepareError_err": {
                return auth_errors.$prepareError_err(strand, (BString) args[0]);
            }
            case "$ListenerFileUserStoreBasicAuthProvider_$init$_fileUserStoreConfig": {
                // Cases that read no arguments never touch args, so an empty array works for them.
                return listener_file_user_store_basic_auth_provider.$ListenerFileUserStoreBasicAuthProvider_$init$_fileUserStoreConfig(strand);
            }
            case "$moduleInit": {
                return $_init.$moduleInit(strand);
            }
            case "authenticateWithLdap": {
                // Expects three arguments in order: a MapValueImpl connection value followed by
                // two BStrings.
                return listener_ldap_user_store_basic_auth_provider.authenticateWithLdap(strand, (MapValueImpl) args[0], (BString) args[1], (BString) args[2]);
            }
            case "$moduleStart": {
                return $_init.$moduleStart(strand);
            }
            case "$gen$&0046&0060stop&0062": {
                return $_init.$gen$_0046_0060stop_0062_2(strand);
            }
            case "getLdapGroups": {
                // Reads two arguments: a MapValueImpl followed by a BString.
                return listener_ldap_user_store_basic_auth_provider.getLdapGroups(strand, (MapValueImpl) args[0], (BString) args[1]);
            }
            case "checkPasswordEquality": {
                return listener_file_user_store_basic_auth_provider.checkPasswordEquality(strand, (BString) args[0], (BString) args[1]);
            }
            case "$LdapUserStoreConfig_$r$LdapUserStoreConfig$r$connectionTimeout": {
                // The LdapUserStoreConfig accessor cases take only the strand.
                return $generated0.$LdapUserStoreConfig_$r$LdapUserStoreConfig$r$connectionTimeout(strand);
            }
            case "init": {
                // init and setModule produce no value, so null is returned to satisfy the Object
                // result.
                init.init(strand);
                return null;
            }
            case "$moduleExecute": {
                return $_init.$moduleExecute(strand);
            }
            case "initLdapConnection": {
                return listener_ldap_user_store_basic_auth_provider.initLdapConnection(strand, (MapValueImpl) args[0]);
            }
            case "setModule": {
                init.setModule(strand);
                return null;
            }
            case "$LdapUserStoreConfig_$r$LdapUserStoreConfig$r$userRolesCacheEnabled": {
                return $generated0.$LdapUserStoreConfig_$r$LdapUserStoreConfig$r$userRolesCacheEnabled(strand);
            }
            case "$LdapUserStoreConfig_$r$LdapUserStoreConfig$r$readTimeout": {
                return $generated0.$LdapUserStoreConfig_$r$LdapUserStoreConfig$r$readTimeout(strand);
            }
            case "$gen$&0046&0060start&0062": {
                return $_init.$gen$_0046_0060start_0062_2(strand);
            }
            case "$ListenerFileUserStoreBasicAuthProvider_ListenerFileUserStoreBasicAuthProvider_init_fileUserStoreConfig": {
                return listener_file_user_store_basic_auth_provider.$ListenerFileUserStoreBasicAuthProvider_ListenerFileUserStoreBasicAuthProvider_init_fileUserStoreConfig(strand);
            }
            case "extractUsernameAndPassword": {
                return auth_utils.extractUsernameAndPassword(strand, (BString) args[0]);
            }
            case "$LdapUserStoreConfig_$r$LdapUserStoreConfig$r$connectionPoolingEnabled": {
                return $generated0.$LdapUserStoreConfig_$r$LdapUserStoreConfig$r$connectionPoolingEnabled(strand);
            }
            case "$gen$&0046&0060init&0062": {
                // Case labels are matched as the literal strings shown, escape sequences and all.
                return $_init.$gen$_0046_0060init_0062_2(strand);
            }
            // Unknown names throw an ErrorValue carrying the requested name; a null name throws
            // NullPointerException from the switch.
            default: throw new ErrorValue(StringUtils.fromString("No such function: " + name));
        }
    }


}
