/*
 * Supplies fixed defaults for four LDAP user store settings: false, true, and the decimals 5 and
 * 60. No method reads its Strand argument, and each call to a decimal method builds a fresh
 * DecimalValue from its string literal.
 */
package ballerina.auth._2.functions;

import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.DecimalValue;

public class $generated0 {
    public static boolean $LdapUserStoreConfig_$r$LdapUserStoreConfig$r$userRolesCacheEnabled(Strand strand) {
        return false;
    }

    public static boolean $LdapUserStoreConfig_$r$LdapUserStoreConfig$r$connectionPoolingEnabled(Strand strand) {
        return true;
    }

    public static DecimalValue $LdapUserStoreConfig_$r$LdapUserStoreConfig$r$connectionTimeout(Strand strand) {
        return new DecimalValue("5");
    }

    public static DecimalValue $LdapUserStoreConfig_$r$LdapUserStoreConfig$r$readTimeout(Strand strand) {
        return new DecimalValue("60");
    }
}
