/*
 * Static Ballerina string holding the error text for a credential not given in username:password
 * form.
 */
package ballerina.auth._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class IncorrectCredentialFormatMessage {

    public static BString VALUE = new BmpStringValue("Incorrect credential format. Format should be username:password");

    private IncorrectCredentialFormatMessage() {}
}
