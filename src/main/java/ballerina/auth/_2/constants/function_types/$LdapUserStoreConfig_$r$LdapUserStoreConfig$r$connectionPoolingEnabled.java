/*
 * Holds one shared function type in the auth module for connectionPoolingEnabled, taking no
 * parameters and returning a boolean.
 */
package ballerina.auth._2.constants.function_types;

import ballerina.auth._2.constants.modules.AuthModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $LdapUserStoreConfig_$r$LdapUserStoreConfig$r$connectionPoolingEnabled  {

    /**
     * Built with flags 32L rather than the 536870944L used for named functions such as init, and
     * with a null rest type, so the parameter array alone defines its arity.
     */
    public static FunctionType v = new BFunctionType(AuthModule.MODULE,
                    new Parameter[]{},
                    null,
                    PredefinedTypes.TYPE_BOOLEAN,
                    32L,
                    "$LdapUserStoreConfig_$r$LdapUserStoreConfig$r$connectionPoolingEnabled");
}
