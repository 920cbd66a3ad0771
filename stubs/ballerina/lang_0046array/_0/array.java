// Stand-in for the Ballerina lang library (lang.array), not the library: only what ballerina/auth calls.
package ballerina.lang_0046array._0;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.util.Base64;

public class array {
    private array() {}

    public static BString toBase64(Strand strand, ArrayValue bytes) {
        return StringUtils.fromString(Base64.getEncoder().encodeToString(bytes.getBytes()));
    }

    // byte[]|error
    public static Object fromBase64(Strand strand, BString str) {
        try {
            return new ArrayValueImpl(Base64.getDecoder().decode(str.getValue()), false);
        } catch (IllegalArgumentException e) {
            return new ErrorValue(StringUtils.fromString("Invalid base64 encoded string: " + e.getMessage()));
        }
    }
}
