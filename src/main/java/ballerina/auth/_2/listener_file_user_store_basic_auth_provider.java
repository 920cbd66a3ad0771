/*
 * Helpers for the file user store provider: password comparison and the two defaults for its
 * fileUserStoreConfig parameter, both of which build an empty FileUserStoreConfig.
 */
package ballerina.auth._2;

import ballerina.auth._2.identifiers.global_vars.$td$FileUserStoreConfig;

import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;

public class listener_file_user_store_basic_auth_provider {

    public static boolean checkPasswordEquality(Strand strand, BString passwordFromConfig, BString password) {
        // Uses Ballerina value equality, so two strings match when their contents are equal rather
        // than when they are the same BString object.
        return TypeChecker.isEqual(passwordFromConfig, password);
    }

    // default of `init`'s `fileUserStoreConfig`: {}
    public static MapValue $ListenerFileUserStoreBasicAuthProvider_ListenerFileUserStoreBasicAuthProvider_init_fileUserStoreConfig(Strand strand) {
        // A new record is made on every call, so providers never share one config value.
        return (MapValue) $td$FileUserStoreConfig.v.instantiate(new BMapInitialValueEntry[0]);
    }

    // default of `$init$`'s `fileUserStoreConfig`: {}
    public static MapValue $ListenerFileUserStoreBasicAuthProvider_$init$_fileUserStoreConfig(Strand strand) {
        // Builds the same empty config for the $init$ variant of the parameter.
        return (MapValue) $td$FileUserStoreConfig.v.instantiate(new BMapInitialValueEntry[0]);
    }
}
