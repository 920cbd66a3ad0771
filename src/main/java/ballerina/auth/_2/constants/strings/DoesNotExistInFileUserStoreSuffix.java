/*
 * Static Ballerina string that opens with a closing quote, so it can follow a quoted username in a
 * not-found message.
 */
package ballerina.auth._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class DoesNotExistInFileUserStoreSuffix {

    public static BString VALUE = new BmpStringValue("' does not exists in file user store.");

    private DoesNotExistInFileUserStoreSuffix() {}
}
