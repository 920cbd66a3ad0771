/*
 * Turns an error type name into an error value. Only "Error" is recognised; it is built from the
 * module's Error type descriptor with the given message, cause and detail map.
 */
package ballerina.auth._2.creators;

import ballerina.auth._2.constants.type_ref_types.Error;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;

public class errors {

    /**
     * Public entry point; it forwards all four arguments unchanged.
     */
    public static BError createErrorValue(String name, BString message, BError cause, Object details) {
        return createErrorValue0(name, message, cause, details);
    }

    public static BError createErrorValue0(String name, BString message, BError cause, Object details) {
        switch (name) {
            case "Error": {
                // details is cast to BMap, so a non-map value throws ClassCastException, while
                // null passes the cast.
                return new ErrorValue(Error.get(), message, cause, (BMap) details);
            }
            // Any other name, including a case variant such as "error", is rejected by throwing an
            // ErrorValue; a null name throws NullPointerException from the string switch.
            default: throw new ErrorValue(StringUtils.fromString("No such error: " + name));
        }
    }

}
