/*
 * Holds in v the AuthInfo typedesc, built once at class initialization by wrapping the type from
 * AuthInfo.get().
 */
package ballerina.auth._2.identifiers.global_vars;

import ballerina.auth._2.typedescs.$AuthInfo;
import ballerina.auth._2.types.record_types.AuthInfo;

import io.ballerina.runtime.internal.values.TypedescValue;

public class $td$AuthInfo {

 public static TypedescValue v;
 static {
 v  = new $AuthInfo(AuthInfo.get());
    }

 private $td$AuthInfo() {
    }
}
