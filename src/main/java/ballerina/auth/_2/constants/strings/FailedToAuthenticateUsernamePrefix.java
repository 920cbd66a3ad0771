/*
 * Static Ballerina string ending in an opening quote, so a username can be appended before a
 * closing suffix.
 */
package ballerina.auth._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class FailedToAuthenticateUsernamePrefix {

    public static BString VALUE = new BmpStringValue("Failed to authenticate username '");

    private FailedToAuthenticateUsernamePrefix() {}
}
