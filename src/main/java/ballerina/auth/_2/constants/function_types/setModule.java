package ballerina.auth._2.constants.function_types;

import ballerina.auth._2.constants.modules.m0;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class setModule  {

    public static FunctionType v = new BFunctionType(m0.m0,
                    new Parameter[]{},
                    null,
                    PredefinedTypes.TYPE_NULL,
                    536870944L,
                    "setModule");
}
