/*
 * Static Ballerina string holding a single colon character, shared as one BString instance.
 */
package ballerina.auth._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class Colon {

    public static BString VALUE = new BmpStringValue(":");

    private Colon() {}
}
