/*
 * Turns a Basic auth credential into a two-string tuple in three steps: Base64 decoding,
 * byte-to-string conversion, then a split at the first colon. Each failing step returns a module
 * Error with its own message. For decoding and conversion the library's error is the cause; for a
 * bad format the err value is passed on, and prepareError keeps it only if it is a BError.
 */
package ballerina.auth._2;

import ballerina.auth._2.constants.strings.ByteArrayToStringFailedMessage;
import ballerina.auth._2.constants.strings.Colon;
import ballerina.auth._2.constants.strings.IncorrectCredentialFormatMessage;
import ballerina.auth._2.constants.strings.StringToByteArrayFailedMessage;
import ballerina.auth._2.constants.tuple_types.StringPairTuple;
import ballerina.auth._2.identifiers.global_vars.$prepareError_err;
import ballerina.lang_0046array._0.array;
import ballerina.lang_0046string._0.string;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;

public class auth_utils {

    // [username, password] from Base64 "username:password"; the password is all that follows the first ':'.
    public static Object extractUsernameAndPassword(Strand strand, BString credential) {
        // A decoding failure comes back as a BError value, not an exception, and is wrapped here
        // with the conversion message.
        Object decodedBytes = array.fromBase64(strand, credential);
        if (decodedBytes instanceof BError) {
            return auth_errors.prepareError(strand, StringToByteArrayFailedMessage.VALUE, decodedBytes);
        }
        // Bytes that do not form a valid string give a second, distinct error message.
        Object decodedCredential = string.fromBytes(strand, (ArrayValue) decodedBytes);
        if (decodedCredential instanceof BError) {
            return auth_errors.prepareError(strand, ByteArrayToStringFailedMessage.VALUE, decodedCredential);
        }
        String credentialValue = ((BString) decodedCredential).getValue();
        int colonIndex = credentialValue.indexOf(Colon.VALUE.getValue());
        // Three shapes are rejected: no colon (index -1), an empty username (colon first, index 0)
        // and an empty password (colon last). For "bob:" the colon is at 3 and the length is 4, so
        // it fails. "bob:x" passes with username "bob" and password "x".
        if (colonIndex <= 0 || colonIndex == credentialValue.length() - 1) {
            Object defaultErr = $prepareError_err.v.function.apply(new Object[]{strand, IncorrectCredentialFormatMessage.VALUE});
            return auth_errors.prepareError(strand, IncorrectCredentialFormatMessage.VALUE, defaultErr);
        }
        BString username = StringUtils.fromString(credentialValue.substring(0, colonIndex));
        BString password = StringUtils.fromString(credentialValue.substring(colonIndex + 1));
        // The result is a two-element value typed by StringPairTuple, not an untyped string array.
        return new ArrayValueImpl(StringPairTuple.get(), new ListInitialValueEntry.ExpressionEntry[]{
                new ListInitialValueEntry.ExpressionEntry(username), new ListInitialValueEntry.ExpressionEntry(password)});
    }
}
