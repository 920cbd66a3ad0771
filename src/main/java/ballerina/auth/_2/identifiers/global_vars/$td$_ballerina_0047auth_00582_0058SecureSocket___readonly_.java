/*
 * Holds in v a typedesc for the _ballerina_0047auth_00582_0058SecureSocket___readonly_ record
 * type, built once when the class initializes.
 */
package ballerina.auth._2.identifiers.global_vars;

import ballerina.auth._2.typedescs.$_ballerina_0047auth_00582_0058SecureSocket___readonly_;
import ballerina.auth._2.types.record_types._ballerina_0047auth_00582_0058SecureSocket___readonly_;

import io.ballerina.runtime.internal.values.TypedescValue;

public class $td$_ballerina_0047auth_00582_0058SecureSocket___readonly_ {

 public static TypedescValue v;
 static {
 // Wraps the type returned by get() in the $-prefixed typedesc class, and v exposes the result as
 // a plain TypedescValue.
 v  = new $_ballerina_0047auth_00582_0058SecureSocket___readonly_(_ballerina_0047auth_00582_0058SecureSocket___readonly_.get());
    }

 private $td$_ballerina_0047auth_00582_0058SecureSocket___readonly_() {
    }
}
