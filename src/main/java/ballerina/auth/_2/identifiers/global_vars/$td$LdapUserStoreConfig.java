/*
 * Holds in v a typedesc for LdapUserStoreConfig, created at class initialization from the record
 * type that LdapUserStoreConfig.get() returns.
 */
package ballerina.auth._2.identifiers.global_vars;

import ballerina.auth._2.typedescs.$LdapUserStoreConfig;
import ballerina.auth._2.types.record_types.LdapUserStoreConfig;

import io.ballerina.runtime.internal.values.TypedescValue;

public class $td$LdapUserStoreConfig {

 public static TypedescValue v;
 static {
 v  = new $LdapUserStoreConfig(LdapUserStoreConfig.get());
    }

 private $td$LdapUserStoreConfig() {
    }
}
