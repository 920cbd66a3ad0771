// Stand-in for the Ballerina lang library (lang.value), not the library: only what ballerina/auth calls.
package ballerina.lang_0046value._0.types.union_types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BUnionType;

// value:Cloneable, the type of an error's detail values: readonly or anydata.
public class Cloneable {
    private static final BUnionType TYPE = new BUnionType("Cloneable", new Module("ballerina", "lang.value", "0", false), 0, true, 0);

    static {
        TYPE.setMemberTypes(new Type[]{PredefinedTypes.TYPE_READONLY, PredefinedTypes.TYPE_ANYDATA});
    }

    private Cloneable() {}

    public static BUnionType get() {
        return TYPE;
    }
}
