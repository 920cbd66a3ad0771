/*
 * Holds one shared function type for extractUsernameAndPassword in the auth module, taking one
 * credential string and returning StringPairTupleOrError, either a pair of strings or an error.
 */
package ballerina.auth._2.constants.function_types;

import ballerina.auth._2.constants.modules.AuthModule;
import ballerina.auth._2.constants.union_types.StringPairTupleOrError;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class extractUsernameAndPassword  {

    /**
     * The single parameter is built with false and no default name, and the flags 536870944L match
     * the other named auth functions.
     */
    public static FunctionType v = new BFunctionType(AuthModule.MODULE,
                    new Parameter[]{new Parameter("credential",false, null, PredefinedTypes.TYPE_STRING)},
                    null,
                    StringPairTupleOrError.get(),
                    536870944L,
                    "extractUsernameAndPassword");
}
