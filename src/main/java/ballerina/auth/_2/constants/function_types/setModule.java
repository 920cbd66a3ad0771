/*
 * Holds one shared function type for setModule in the auth module, taking no parameters and
 * returning nil, built with flags 536870944L.
 */
package ballerina.auth._2.constants.function_types;

import ballerina.auth._2.constants.modules.AuthModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class setModule  {

    /**
     * Same arguments as the init type apart from the name string, which is the only thing telling
     * the two apart.
     */
    public static FunctionType v = new BFunctionType(AuthModule.MODULE,
                    new Parameter[]{},
                    null,
                    PredefinedTypes.TYPE_NULL,
                    536870944L,
                    "setModule");
}
