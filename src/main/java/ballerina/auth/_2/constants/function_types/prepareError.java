/*
 * Holds one shared function type for prepareError in the auth module, taking a message string and
 * an err value of BuiltinErrorOrNil and returning the module's Error reference type.
 */
package ballerina.auth._2.constants.function_types;

import ballerina.auth._2.constants.modules.AuthModule;
import ballerina.auth._2.constants.union_types.BuiltinErrorOrNil;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class prepareError  {

    /**
     * Error is written fully qualified because an unqualified Error would resolve to
     * java.lang.Error; err names $prepareError_err as its default function.
     */
    public static FunctionType v = new BFunctionType(AuthModule.MODULE,
                    new Parameter[]{new Parameter("message",false, null, PredefinedTypes.TYPE_STRING),new Parameter("err",true, "$prepareError_err", BuiltinErrorOrNil.get())},
                    null,
                    ballerina.auth._2.constants.type_ref_types.Error.get(),
                    536870944L,
                    "prepareError");
}
