/*
 * Holds in v a typedesc for CredentialsConfig, created at class initialization from the record
 * type that CredentialsConfig.get() returns.
 */
package ballerina.auth._2.identifiers.global_vars;

import ballerina.auth._2.typedescs.$CredentialsConfig;
import ballerina.auth._2.types.record_types.CredentialsConfig;

import io.ballerina.runtime.internal.values.TypedescValue;

public class $td$CredentialsConfig {

 public static TypedescValue v;
 static {
 v  = new $CredentialsConfig(CredentialsConfig.get());
    }

 private $td$CredentialsConfig() {
    }
}
