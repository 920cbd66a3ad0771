/*
 * Runs the module's lifecycle. $moduleInit settles the configurable users table and then runs the
 * init function. Start and stop do nothing. $moduleExecute chains init and start, returning the
 * first non-null result and skipping start after a failed init.
 */
package ballerina.auth._2;

import ballerina.auth._2.constants.modules.AuthModule;
import ballerina.auth._2.constants.strings.UsersKey;
import ballerina.auth._2.identifiers.global_vars.users;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.internal.configurable.ConfigMap;
import io.ballerina.runtime.internal.configurable.VariableKey;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.TableValue;

public class $_init {

    // Takes the configurable `users` from the configuration, keeping its default when none is given,
    // then runs the module's init function.
    public static Object $moduleInit(Strand strand) {
        // The key combines the module, the variable name and the type of the current value, so a
        // configured table is looked up against that type.
        VariableKey usersKey = new VariableKey(AuthModule.MODULE, UsersKey.VALUE.getValue(), users.v.getType(), false);
        try {
            // A BError raised while reading the configuration becomes the init result, and the
            // init function then never runs.
            Object configuredUsers = ConfigMap.get(usersKey);
            if (configuredUsers != null) {
                users.v = (TableValue) configuredUsers;
            }
        } catch (BError e) {
            return e;
        }
        // This is reached only once users is settled; a null return means success to callers that
        // test for non-null.
        return $gen$_0046_0060init_0062_2(strand);
    }

    public static Object $gen$_0046_0060init_0062_2(Strand strand) {
        init.init(strand);
        return null;
    }

    public static Object $moduleStart(Strand strand) {
        return $gen$_0046_0060start_0062_2(strand);
    }

    // The module has no listeners to start or stop.
    public static Object $gen$_0046_0060start_0062_2(Strand strand) {
        return null;
    }

    public static Object $gen$_0046_0060stop_0062_2(Strand strand) {
        return null;
    }

    public static Object $moduleExecute(Strand strand) {
        // This is the same order the example's main uses: a non-null init result is returned as is
        // and start is skipped.
        Object result = $moduleInit(strand);
        if (result != null) {
            return result;
        }
        return $moduleStart(strand);
    }
}
