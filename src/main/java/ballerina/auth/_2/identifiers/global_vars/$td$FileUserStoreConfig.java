/*
 * Holds in v a typedesc for FileUserStoreConfig, created at class initialization from the record
 * type that FileUserStoreConfig.get() returns.
 */
package ballerina.auth._2.identifiers.global_vars;

import ballerina.auth._2.typedescs.$FileUserStoreConfig;
import ballerina.auth._2.types.record_types.FileUserStoreConfig;

import io.ballerina.runtime.internal.values.TypedescValue;

public class $td$FileUserStoreConfig {

 public static TypedescValue v;
 static {
 v  = new $FileUserStoreConfig(FileUserStoreConfig.get());
    }

 private $td$FileUserStoreConfig() {
    }
}
