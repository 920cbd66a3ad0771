/*
 * Builds the module's Error values from a message and an optional cause, and supplies null as the
 * no-cause value.
 */
package ballerina.auth._2;

import ballerina.auth._2.creators.errors;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.MapValueImpl;

public class auth_errors {

    public static BError prepareError(Strand strand, BString message, Object err) {
        // Only a BError becomes the cause; null or any other value leaves the error without one,
        // and the detail is an empty map.
        BError cause = err instanceof BError ? (BError) err : null;
        return errors.createErrorValue("Error", message, cause, new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_ANYDATA, true)));
    }

    public static Object $prepareError_err(Strand strand, BString message) {
        // Always returns null, which prepareError turns into an error with no cause.
        return null;
    }
}
