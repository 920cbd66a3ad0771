/*
 * Static Ballerina string starting with a closing quote, finishing a quoted username in LDAP
 * authentication messages.
 */
package ballerina.auth._2.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class WithLdapUserStoreSuffix {

    public static BString VALUE = new BmpStringValue("' with LDAP user store.");

    private WithLdapUserStoreSuffix() {}
}
