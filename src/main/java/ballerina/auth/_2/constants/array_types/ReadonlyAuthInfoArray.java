/*
 * Holds one shared array type whose elements are the intersection of the AuthInfo reference type
 * with readonly. The readonly AuthInfo record type is passed as the intersection's effective type.
 */
package ballerina.auth._2.constants.array_types;

import ballerina.auth._2.constants.modules.AuthModule;
import ballerina.auth._2.constants.type_ref_types.AuthInfo;
import ballerina.auth._2.types.record_types._ballerina_0047auth_00582_0058AuthInfo___readonly_;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BIntersectionType;

public class ReadonlyAuthInfoArray  {

    public static BArrayType t = new BArrayType(6,-1,false,false);

    static {
        // The element type is attached after the array object is built, so t has no element type
        // until this static block runs during class loading.
        t.setElementType(new BIntersectionType("", AuthModule.MODULE,new Type[]{AuthInfo.get(),PredefinedTypes.TYPE_READONLY},_ballerina_0047auth_00582_0058AuthInfo___readonly_.get(),6,true),1,true);
    }

    private ReadonlyAuthInfoArray() {}
}
