/*
 * Holds in v the SecureSocket typedesc, built once during static initialization from the type that
 * SecureSocket.get() returns.
 */
package ballerina.auth._2.identifiers.global_vars;

import ballerina.auth._2.typedescs.$SecureSocket;
import ballerina.auth._2.types.record_types.SecureSocket;

import io.ballerina.runtime.internal.values.TypedescValue;

public class $td$SecureSocket {

 public static TypedescValue v;
 static {
 v  = new $SecureSocket(SecureSocket.get());
    }

 private $td$SecureSocket() {
    }
}
