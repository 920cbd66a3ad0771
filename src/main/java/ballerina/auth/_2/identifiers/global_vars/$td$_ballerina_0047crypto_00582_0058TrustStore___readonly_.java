/*
 * Holds in v a typedesc for the _ballerina_0047crypto_00582_0058TrustStore___readonly_ record
 * type, built once at class initialization.
 */
package ballerina.auth._2.identifiers.global_vars;

import ballerina.auth._2.typedescs.$_ballerina_0047crypto_00582_0058TrustStore___readonly_;
import ballerina.auth._2.types.record_types._ballerina_0047crypto_00582_0058TrustStore___readonly_;

import io.ballerina.runtime.internal.values.TypedescValue;

public class $td$_ballerina_0047crypto_00582_0058TrustStore___readonly_ {

 public static TypedescValue v;
 static {
 // Its type class is imported from this module's record_types package even though the name carries
 // crypto, so v wraps that local type.
 v  = new $_ballerina_0047crypto_00582_0058TrustStore___readonly_(_ballerina_0047crypto_00582_0058TrustStore___readonly_.get());
    }

 private $td$_ballerina_0047crypto_00582_0058TrustStore___readonly_() {
    }
}
