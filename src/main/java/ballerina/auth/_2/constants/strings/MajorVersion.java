/*
 * Static Ballerina string holding the module's major version number, 2, as text.
 */
package ballerina.auth._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class MajorVersion {

    public static BString VALUE = new BmpStringValue("2");

    private MajorVersion() {}
}
