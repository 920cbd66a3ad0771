/*
 * Static Ballerina string holding the name password, kept as one shared BString instance.
 */
package ballerina.auth._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class PasswordKey {

    public static BString VALUE = new BmpStringValue("password");

    private PasswordKey() {}
}
