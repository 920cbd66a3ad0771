/*
 * Static Ballerina string holding the error text for a file user store whose values are missing or
 * misconfigured.
 */
package ballerina.auth._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class FileUserStoreNotConfiguredMessage {

    public static BString VALUE = new BmpStringValue("File user store values are not provided or not properly configured.");

    private FileUserStoreNotConfiguredMessage() {}
}
