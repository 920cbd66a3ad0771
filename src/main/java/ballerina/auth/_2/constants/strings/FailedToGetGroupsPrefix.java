/*
 * Static Ballerina string ending in an opening quote, ready to prefix a username in a group lookup
 * error.
 */
package ballerina.auth._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class FailedToGetGroupsPrefix {

    public static BString VALUE = new BmpStringValue("Failed to get groups for the username '");

    private FailedToGetGroupsPrefix() {}
}
