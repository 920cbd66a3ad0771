/*
 * Lookup for anonymous types by index and name, but no index is recognized, so every call throws
 * an ErrorValue naming typeName.
 */
package ballerina.auth._2.types;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;

public class anon_types {
    public static Type getAnonType(int index, String typeName) {
        throw new ErrorValue(StringUtils.fromString("No such type: " + typeName));
    }
}
