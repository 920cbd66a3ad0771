/*
 * Maps a function's name string to its function-type constant, so runtime callers holding only a
 * name can get the FunctionType. getFunctionType delegates to a private switch, where each case
 * returns the v field of the imported constants class for that name and any other name ends in an
 * ErrorValue. The key
 * "$ListenerFileUserStoreBasicAuthProvider_ListenerFileUserStoreBasicAuthProvider_init_fileUserStoreConfig"
 * is the same string that ListenerFileUserStoreBasicAuthProvider gives as the default function of
 * its init parameter.
 */
package ballerina.auth._2.types;

import ballerina.auth._2.constants.function_types.$LdapUserStoreConfig_$r$LdapUserStoreConfig$r$connectionPoolingEnabled;
import ballerina.auth._2.constants.function_types.$LdapUserStoreConfig_$r$LdapUserStoreConfig$r$connectionTimeout;
import ballerina.auth._2.constants.function_types.$LdapUserStoreConfig_$r$LdapUserStoreConfig$r$readTimeout;
import ballerina.auth._2.constants.function_types.$LdapUserStoreConfig_$r$LdapUserStoreConfig$r$userRolesCacheEnabled;
import ballerina.auth._2.constants.function_types.$ListenerFileUserStoreBasicAuthProvider_$init$_fileUserStoreConfig;
import ballerina.auth._2.constants.function_types.$ListenerFileUserStoreBasicAuthProvider_ListenerFileUserStoreBasicAuthProvider_init_fileUserStoreConfig;
import ballerina.auth._2.constants.function_types.$gen$_0046_0060init_0062;
import ballerina.auth._2.constants.function_types.$gen$_0046_0060start_0062;
import ballerina.auth._2.constants.function_types.$gen$_0046_0060stop_0062;
import ballerina.auth._2.constants.function_types.$moduleExecute;
import ballerina.auth._2.constants.function_types.$moduleInit;
import ballerina.auth._2.constants.function_types.$moduleStart;
import ballerina.auth._2.constants.function_types.$prepareError_err;
import ballerina.auth._2.constants.function_types.authenticateWithLdap;
import ballerina.auth._2.constants.function_types.checkPasswordEquality;
import ballerina.auth._2.constants.function_types.extractUsernameAndPassword;
import ballerina.auth._2.constants.function_types.getLdapGroups;
import ballerina.auth._2.constants.function_types.init;
import ballerina.auth._2.constants.function_types.initLdapConnection;
import ballerina.auth._2.constants.function_types.prepareError;
import ballerina.auth._2.constants.function_types.setModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;

public class function_types {

    /**
     * Public entry point that adds nothing to getFunctionType0, so a new function type is added as
     * a case there, not here.
     */
    public static FunctionType getFunctionType(String funcName) {
        return getFunctionType0(funcName);
    }

    private static FunctionType getFunctionType0(String funcName) {
        // A Java string switch matches with equals, so names are case-sensitive and must be exact:
        // "init" returns init.v, while "Init" falls through to the throw, and a null funcName
        // throws NullPointerException before any case is tried.
        switch(funcName) {
            // Case order has no effect on the result, since each key is distinct and returns at
            // once.
            case "prepareError":
            return prepareError.v;
            case "$prepareError_err":
            return $prepareError_err.v;
            case "$ListenerFileUserStoreBasicAuthProvider_$init$_fileUserStoreConfig":
            return $ListenerFileUserStoreBasicAuthProvider_$init$_fileUserStoreConfig.v;
            case "$moduleInit":
            return $moduleInit.v;
            case "authenticateWithLdap":
            return authenticateWithLdap.v;
            case "$moduleStart":
            return $moduleStart.v;
            // The three $gen$ keys are spelled with & where their imported class names use _, so
            // callers must pass the key exactly as written in the case label; the class name does
            // not work as a key.
            case "$gen$&0046&0060stop&0062":
            return $gen$_0046_0060stop_0062.v;
            case "getLdapGroups":
            return getLdapGroups.v;
            case "checkPasswordEquality":
            return checkPasswordEquality.v;
            case "$LdapUserStoreConfig_$r$LdapUserStoreConfig$r$connectionTimeout":
            return $LdapUserStoreConfig_$r$LdapUserStoreConfig$r$connectionTimeout.v;
            case "init":
            return init.v;
            case "$moduleExecute":
            return $moduleExecute.v;
            case "initLdapConnection":
            return initLdapConnection.v;
            case "setModule":
            return setModule.v;
            case "$LdapUserStoreConfig_$r$LdapUserStoreConfig$r$userRolesCacheEnabled":
            return $LdapUserStoreConfig_$r$LdapUserStoreConfig$r$userRolesCacheEnabled.v;
            case "$LdapUserStoreConfig_$r$LdapUserStoreConfig$r$readTimeout":
            return $LdapUserStoreConfig_$r$LdapUserStoreConfig$r$readTimeout.v;
            case "$gen$&0046&0060start&0062":
            return $gen$_0046_0060start_0062.v;
            case "$ListenerFileUserStoreBasicAuthProvider_ListenerFileUserStoreBasicAuthProvider_init_fileUserStoreConfig":
            return $ListenerFileUserStoreBasicAuthProvider_ListenerFileUserStoreBasicAuthProvider_init_fileUserStoreConfig.v;
            case "extractUsernameAndPassword":
            return extractUsernameAndPassword.v;
            case "$LdapUserStoreConfig_$r$LdapUserStoreConfig$r$connectionPoolingEnabled":
            return $LdapUserStoreConfig_$r$LdapUserStoreConfig$r$connectionPoolingEnabled.v;
            case "$gen$&0046&0060init&0062":
            return $gen$_0046_0060init_0062.v;
        }
        // Reached for every name without a case, and the message carries the requested name, for
        // example "No such function type: foo".
        throw new ErrorValue(StringUtils.fromString("No such function type: " + funcName));
    }
}
