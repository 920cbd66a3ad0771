/*
 * Holds one shared function type for getLdapGroups in the auth module, taking an LdapConnection
 * reference and a username string and returning StringArrayOrErrorOrNil.
 */
package ballerina.auth._2.constants.function_types;

import ballerina.auth._2.constants.modules.AuthModule;
import ballerina.auth._2.constants.type_ref_types.LdapConnection;
import ballerina.auth._2.constants.union_types.StringArrayOrErrorOrNil;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getLdapGroups  {

    /**
     * The return union admits three outcomes, a string array, an error or nil, so anything
     * consuming this type must allow for nil besides the error case.
     */
    public static FunctionType v = new BFunctionType(AuthModule.MODULE,
                    new Parameter[]{new Parameter("ldapConnection",false, null, LdapConnection.get()),new Parameter("username",false, null, PredefinedTypes.TYPE_STRING)},
                    null,
                    StringArrayOrErrorOrNil.get(),
                    536870944L,
                    "getLdapGroups");
}
