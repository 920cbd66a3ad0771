package ballerina.auth._2.constants.function_types;

import ballerina.auth._2.constants.modules.m0;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $LdapUserStoreConfig_$r$LdapUserStoreConfig$r$userRolesCacheEnabled  {

    public static FunctionType v = new BFunctionType(m0.m0,
                    new Parameter[]{},
                    null,
                    PredefinedTypes.TYPE_BOOLEAN,
                    32L,
                    "$LdapUserStoreConfig_$r$LdapUserStoreConfig$r$userRolesCacheEnabled");
}
