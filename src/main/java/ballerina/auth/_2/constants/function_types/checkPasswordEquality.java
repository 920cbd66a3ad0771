/*
 * Holds one shared function type for checkPasswordEquality in the auth module, taking the config
 * password and the token password as two strings and returning a boolean.
 */
package ballerina.auth._2.constants.function_types;

import ballerina.auth._2.constants.modules.AuthModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class checkPasswordEquality  {

    /**
     * The two string parameters have the same type, so only their order tells passwordFromConfig
     * apart from passwordFromToken; swapping them still type-checks.
     */
    public static FunctionType v = new BFunctionType(AuthModule.MODULE,
                    new Parameter[]{new Parameter("passwordFromConfig",false, null, PredefinedTypes.TYPE_STRING),new Parameter("passwordFromToken",false, null, PredefinedTypes.TYPE_STRING)},
                    null,
                    PredefinedTypes.TYPE_BOOLEAN,
                    536870944L,
                    "checkPasswordEquality");
}
