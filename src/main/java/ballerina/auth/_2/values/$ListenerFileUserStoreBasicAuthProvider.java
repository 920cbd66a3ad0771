/*
 * Authenticates Basic-auth credentials against the module-level users map, which holds one record
 * per username with a password and optional scopes. authenticate rejects an empty credential and
 * splits the rest into username and password through auth_utils. It then checks that real users
 * are configured and that the username exists, compares passwords, and returns either a
 * UserDetails record or an error built by auth_errors.prepareError. The object has no fields of
 * its own: init keeps nothing, the runtime reaches methods by name through call, and get and set
 * report every field name as missing.
 */
package ballerina.auth._2.values;

import ballerina.auth._2.auth_errors;
import ballerina.auth._2.auth_utils;
import ballerina.auth._2.constants.strings.CredentialEmptyMessage;
import ballerina.auth._2.constants.strings.DoesNotExistInFileUserStoreSuffix;
import ballerina.auth._2.constants.strings.EmptyString;
import ballerina.auth._2.constants.strings.FailedToAuthenticateUsernamePrefix;
import ballerina.auth._2.constants.strings.FileUserStoreNotConfiguredMessage;
import ballerina.auth._2.constants.strings.FromFileUserStoreSuffix;
import ballerina.auth._2.constants.strings.PasswordKey;
import ballerina.auth._2.constants.strings.ScopesKey;
import ballerina.auth._2.constants.strings.UsernameKey;
import ballerina.auth._2.constants.strings.UsernamePrefix;
import ballerina.auth._2.identifiers.global_vars.$ListenerFileUserStoreBasicAuthProvider_$init$_fileUserStoreConfig;
import ballerina.auth._2.identifiers.global_vars.$ListenerFileUserStoreBasicAuthProvider_ListenerFileUserStoreBasicAuthProvider_init_fileUserStoreConfig;
import ballerina.auth._2.identifiers.global_vars.$prepareError_err;
import ballerina.auth._2.identifiers.global_vars.$td$UserDetails;
import ballerina.auth._2.identifiers.global_vars.users;
import ballerina.auth._2.listener_file_user_store_basic_auth_provider;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;

import java.util.concurrent.locks.ReentrantLock;

public class $ListenerFileUserStoreBasicAuthProvider extends AbstractObjectValue implements BObject {

    public ReentrantLock $lock = new ReentrantLock();

    public Object authenticate(Strand $strand, BString credential) {
        // An empty credential is rejected before parsing, so extractUsernameAndPassword never sees
        // it. The message and the value computed by $prepareError_err from it are both built from
        // the same constant.
        if (TypeChecker.isEqual(credential, EmptyString.VALUE)) {
            Object defaultErr = $prepareError_err.v.function.apply(new Object[]{$strand, CredentialEmptyMessage.VALUE});
            return auth_errors.prepareError($strand, CredentialEmptyMessage.VALUE, defaultErr);
        }
        // Errors from splitting the credential are returned unchanged, not wrapped, so callers see
        // the parser's own message.
        Object extractResult = auth_utils.extractUsernameAndPassword($strand, credential);
        if (extractResult instanceof BError) {
            return extractResult;
        }
        // On success the result is an array whose index 0 holds the username and index 1 the
        // password.
        BString username = ((ArrayValue) extractResult).getBString(0);
        BString password = ((ArrayValue) extractResult).getBString(1);

        // the default `users` holds one blank entry only: no user is configured
        boolean usersConfigured = users.v.size() > (users.v.containsKey(EmptyString.VALUE) ? 1 : 0);
        // Worked example: a map holding only the blank key has size 1, and 1 > 1 is false, so this
        // branch runs. Adding one real user gives 2 > 1. A map with one real user and no blank key
        // gives 1 > 0.
        if (!usersConfigured) {
            Object defaultErr = $prepareError_err.v.function.apply(new Object[]{$strand, FileUserStoreNotConfiguredMessage.VALUE});
            return auth_errors.prepareError($strand, FileUserStoreNotConfiguredMessage.VALUE, defaultErr);
        }
        // An unknown username gets its own message, formed as prefix + username + suffix, which
        // differs from the wrong-password message further down.
        if (!users.v.containsKey(username)) {
            BString message = UsernamePrefix.VALUE.concat(username).concat(DoesNotExistInFileUserStoreSuffix.VALUE);
            Object defaultErr = $prepareError_err.v.function.apply(new Object[]{$strand, message});
            return auth_errors.prepareError($strand, message, defaultErr);
        }
        // The stored entry is read as a map holding the password under PasswordKey and,
        // optionally, scopes under ScopesKey.
        MapValueImpl authInfo = (MapValueImpl) users.v.get(username);
        // Password comparison is delegated to checkPasswordEquality with the stored value first
        // and the supplied password second. Only a true result produces user details.
        if (listener_file_user_store_basic_auth_provider.checkPasswordEquality($strand, authInfo.getStringValue(PasswordKey.VALUE), password)) {
            MapValueImpl userDetails = (MapValueImpl) $td$UserDetails.v.instantiate(new BMapInitialValueEntry[]{
                    new MappingInitialValueEntry.KeyValueEntry(UsernameKey.VALUE, username)});
            // Scopes are copied only when the stored entry has a non-null value, so a user without
            // scopes gets a record holding just the username.
            Object scopes = authInfo.get(ScopesKey.VALUE);
            if (scopes != null) {
                userDetails.put(ScopesKey.VALUE, scopes);
            }
            return userDetails;
        }
        // Reached only after a password mismatch; this message also embeds the username.
        BString message = FailedToAuthenticateUsernamePrefix.VALUE.concat(username).concat(FromFileUserStoreSuffix.VALUE);
        Object defaultErr = $prepareError_err.v.function.apply(new Object[]{$strand, message});
        return auth_errors.prepareError($strand, message, defaultErr);
    }

    /**
     * Routes through call so that construction and by-name dispatch share one path; call returns
     * null for init, and that null is returned here.
     */
    public Object $init$(Strand $strand, MapValue fileUserStoreConfig) {
        return this.call($strand, "init", new Object[]{fileUserStoreConfig});
    }

    /**
     * Keeps nothing from its argument; the object has no fields, so authenticate depends only on
     * the shared users map.
     */
    public Object init(Strand $strand, MapValue fileUserStoreConfig) {
        return null;
    }

    public $ListenerFileUserStoreBasicAuthProvider(Type $type) {
        super($type);
    }

    @Override
    public Object call(Strand $strand, String $funcName, Object... $args) {
        // Dispatches by method name. Both init entries return null whatever the invoked method
        // returns.
        switch ($funcName) {
            case "init":
                // When no argument is supplied, the configuration comes from a module-level
                // function applied to the current strand.
                this.init($strand, $args.length > 0 ? (MapValueImpl) $args[0]
                        : (MapValueImpl) $ListenerFileUserStoreBasicAuthProvider_ListenerFileUserStoreBasicAuthProvider_init_fileUserStoreConfig.v.function.apply(new Object[]{$strand}));
                return null;
            case "$init$":
                this.$init$($strand, $args.length > 0 ? (MapValueImpl) $args[0]
                        : (MapValueImpl) $ListenerFileUserStoreBasicAuthProvider_$init$_fileUserStoreConfig.v.function.apply(new Object[]{$strand}));
                return null;
            case "authenticate":
                // authenticate expects the credential string at index 0; a missing or non-string
                // argument fails with the JVM's array-index or cast exception.
                return this.authenticate($strand, (BString) $args[0]);
        }
        // Any other name reaches this point and becomes a Ballerina error rather than a plain Java
        // exception.
        throw new ErrorValue(
                StringUtils.fromString(
                        "No such method: " + $funcName));
    }

    @Override
    public Object get(BString $fieldName) {
        // The class declares no fields, so every lookup fails.
        throw new ErrorValue(
                StringUtils.fromString("No such field: " + $fieldName.getValue()));
    }

    @Override
    public void set(BString $fieldName, Object $value) {
        // The runtime's field-update check runs first and may throw its own error before the
        // missing-field error below.
        checkFieldUpdate($fieldName.getValue(), $value);
        throw new ErrorValue(
                StringUtils.fromString("No such field: " + $fieldName.getValue()));
    }
}
