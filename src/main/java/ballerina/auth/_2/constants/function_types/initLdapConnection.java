/*
 * Holds one shared function type for initLdapConnection in the auth module, taking one
 * LdapUserStoreConfig reference and returning LdapConnectionOrError.
 */
package ballerina.auth._2.constants.function_types;

import ballerina.auth._2.constants.modules.AuthModule;
import ballerina.auth._2.constants.type_ref_types.LdapUserStoreConfig;
import ballerina.auth._2.constants.union_types.LdapConnectionOrError;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class initLdapConnection  {

    /**
     * LdapUserStoreConfig.get() and LdapConnectionOrError.get() are evaluated while this class
     * initializes, so both types are resolved before v is assigned.
     */
    public static FunctionType v = new BFunctionType(AuthModule.MODULE,
                    new Parameter[]{new Parameter("ldapUserStoreConfig",false, null, LdapUserStoreConfig.get())},
                    null,
                    LdapConnectionOrError.get(),
                    536870944L,
                    "initLdapConnection");
}
