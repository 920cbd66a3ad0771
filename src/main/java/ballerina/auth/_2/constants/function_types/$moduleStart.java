/*
 * Holds one shared function type with no module and no parameters that returns BuiltinErrorOrNil,
 * so it yields either an error or nil.
 */
package ballerina.auth._2.constants.function_types;

import ballerina.auth._2.constants.union_types.BuiltinErrorOrNil;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $moduleStart  {

    /**
     * Identical to $moduleInit except for the name string.
     */
    public static FunctionType v = new BFunctionType(null,
                    new Parameter[]{},
                    null,
                    BuiltinErrorOrNil.get(),
                    32L,
                    "$moduleStart");
}
