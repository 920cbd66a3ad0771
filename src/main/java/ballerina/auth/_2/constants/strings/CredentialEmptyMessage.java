/*
 * Static Ballerina string holding the error text reported when a credential is empty.
 */
package ballerina.auth._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class CredentialEmptyMessage {

    public static BString VALUE = new BmpStringValue("Credential cannot be empty.");

    private CredentialEmptyMessage() {}
}
