/*
 * Holds in v the LdapConnection typedesc, built once during static initialization by wrapping the
 * type from LdapConnection.get().
 */
package ballerina.auth._2.identifiers.global_vars;

import ballerina.auth._2.typedescs.$LdapConnection;
import ballerina.auth._2.types.record_types.LdapConnection;

import io.ballerina.runtime.internal.values.TypedescValue;

public class $td$LdapConnection {

 public static TypedescValue v;
 static {
 v  = new $LdapConnection(LdapConnection.get());
    }

 private $td$LdapConnection() {
    }
}
