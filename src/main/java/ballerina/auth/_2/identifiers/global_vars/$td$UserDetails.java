/*
 * Holds in v the UserDetails typedesc, built once during static initialization from the type that
 * UserDetails.get() returns.
 */
package ballerina.auth._2.identifiers.global_vars;

import ballerina.auth._2.typedescs.$UserDetails;
import ballerina.auth._2.types.record_types.UserDetails;

import io.ballerina.runtime.internal.values.TypedescValue;

public class $td$UserDetails {

 public static TypedescValue v;
 static {
 v  = new $UserDetails(UserDetails.get());
    }

 private $td$UserDetails() {
    }
}
