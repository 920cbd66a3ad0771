/*
 * Static Ballerina string holding the error text reported when either the username or the password
 * is empty.
 */
package ballerina.auth._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class UsernameOrPasswordEmptyMessage {

    public static BString VALUE = new BmpStringValue("Username or password cannot be empty.");

    private UsernameOrPasswordEmptyMessage() {}
}
