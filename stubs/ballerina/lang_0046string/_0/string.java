// Stand-in for the Ballerina lang library (lang.string), not the library: only what ballerina/auth calls.
package ballerina.lang_0046string._0;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;

public class string {
    private string() {}

    public static ArrayValue toBytes(Strand strand, BString str) {
        return new ArrayValueImpl(str.getValue().getBytes(StandardCharsets.UTF_8), false);
    }

    // string|error: the bytes must be valid UTF-8
    public static Object fromBytes(Strand strand, ArrayValue bytes) {
        try {
            return StringUtils.fromString(StandardCharsets.UTF_8.newDecoder()
                    .decode(ByteBuffer.wrap(bytes.getBytes())).toString());
        } catch (CharacterCodingException e) {
            return new ErrorValue(StringUtils.fromString("FromBytesError: invalid UTF-8 byte sequence"));
        }
    }
}
