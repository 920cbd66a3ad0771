/*
 * Holds one shared array type of strings, built with true as its third constructor argument, whose
 * element type is then set to string on class load.
 */
package ballerina.auth._2.constants.array_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;

public class ReadonlyStringArray  {

    public static BArrayType t = new BArrayType(PredefinedTypes.TYPE_STRING,-1,true,6);

    static {
        t.setElementType(PredefinedTypes.TYPE_STRING,1,true);
    }

    private ReadonlyStringArray() {}
}
