/*
 * Authenticates Basic-auth credentials against an LDAP user store and returns the user's details,
 * with LDAP groups as scopes. init must run first: it stores a read-only clone of the
 * configuration and opens an LDAP connection from that clone, keeping both in fields. authenticate
 * splits the credential and reads the connection through get. It then verifies the password and
 * fetches groups through listener_ldap_user_store_basic_auth_provider, wrapping each failure in a
 * message that names the user. The runtime reaches fields through get and set and methods through
 * call, all keyed by name.
 */
package ballerina.auth._2.values;

import ballerina.auth._2.auth_errors;
import ballerina.auth._2.auth_utils;
import ballerina.auth._2.constants.strings.CredentialEmptyMessage;
import ballerina.auth._2.constants.strings.EmptyString;
import ballerina.auth._2.constants.strings.FailedToAuthenticateUsernamePrefix;
import ballerina.auth._2.constants.strings.FailedToGetGroupsPrefix;
import ballerina.auth._2.constants.strings.FromLdapUserStoreSuffix;
import ballerina.auth._2.constants.strings.LdapConnectionKey;
import ballerina.auth._2.constants.strings.LdapUserStoreConfigKey;
import ballerina.auth._2.constants.strings.ScopesKey;
import ballerina.auth._2.constants.strings.UsernameKey;
import ballerina.auth._2.constants.strings.WithLdapUserStoreSuffix;
import ballerina.auth._2.identifiers.global_vars.$prepareError_err;
import ballerina.auth._2.identifiers.global_vars.$td$UserDetails;
import ballerina.auth._2.listener_ldap_user_store_basic_auth_provider;
import ballerina.lang_0046value._0.value;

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

public class $ListenerLdapUserStoreBasicAuthProvider extends AbstractObjectValue implements BObject {

    /**
     * Connection value produced by initLdapConnection; written once in init and read by
     * authenticate.
     */
    MapValue ldapConnection;
    /**
     * Holds the read-only clone of the configuration passed to init.
     */
    MapValue ldapUserStoreConfig;
    public ReentrantLock $lock = new ReentrantLock();

    public Object authenticate(Strand $strand, BString credential) {
        // An empty credential fails here, before any LDAP call is made.
        if (TypeChecker.isEqual(credential, EmptyString.VALUE)) {
            Object defaultErr = $prepareError_err.v.function.apply(new Object[]{$strand, CredentialEmptyMessage.VALUE});
            return auth_errors.prepareError($strand, CredentialEmptyMessage.VALUE, defaultErr);
        }
        Object extractResult = auth_utils.extractUsernameAndPassword($strand, credential);
        if (extractResult instanceof BError) {
            return extractResult;
        }
        BString username = ((ArrayValue) extractResult).getBString(0);
        BString password = ((ArrayValue) extractResult).getBString(1);

        // The connection is looked up by name through get, which returns the field written during
        // init. If init has not run, null is passed on.
        MapValueImpl ldapConnection = (MapValueImpl) this.get(LdapConnectionKey.VALUE);
        Object authenticateResult = listener_ldap_user_store_basic_auth_provider.authenticateWithLdap($strand, ldapConnection, username, password);
        if (authenticateResult instanceof BError) {
            // Here the LDAP error itself is passed as the third argument, so the message prefix +
            // username + suffix wraps the underlying failure.
            return auth_errors.prepareError($strand, FailedToAuthenticateUsernamePrefix.VALUE.concat(username).concat(WithLdapUserStoreSuffix.VALUE), authenticateResult);
        }
        // Groups are fetched only after the password is accepted, using the same connection.
        Object groups = listener_ldap_user_store_basic_auth_provider.getLdapGroups($strand, ldapConnection, username);
        if (groups instanceof BError) {
            return auth_errors.prepareError($strand, FailedToGetGroupsPrefix.VALUE.concat(username).concat(FromLdapUserStoreSuffix.VALUE), groups);
        }
        MapValueImpl userDetails = (MapValueImpl) $td$UserDetails.v.instantiate(new BMapInitialValueEntry[]{
                new MappingInitialValueEntry.KeyValueEntry(UsernameKey.VALUE, username)});
        // A null group result leaves the scopes key absent, so the returned record then holds only
        // the username.
        if (groups != null) {
            userDetails.put(ScopesKey.VALUE, groups);
        }
        return userDetails;
    }

    /**
     * Delegates to init through call, so construction takes the same dispatch path as a by-name
     * call.
     */
    public Object $init$(Strand $strand, MapValue ldapUserStoreConfig) {
        return this.call($strand, "init", new Object[]{ldapUserStoreConfig});
    }

    public Object init(Strand $strand, MapValue ldapUserStoreConfig) {
        // Cloning to read-only first means later changes to the caller's map cannot alter the
        // stored configuration or the connection built from it.
        Object readOnlyLdapUserStoreConfig = value.cloneReadOnly($strand, ldapUserStoreConfig);
        // setOnInitialization writes the field without the checkFieldUpdate step that the public
        // set performs.
        this.setOnInitialization(LdapUserStoreConfigKey.VALUE, ((MapValueImpl) readOnlyLdapUserStoreConfig));

        // The connection is built from the read-only clone rather than the caller's map, so both
        // fields reflect the same values.
        Object ldapConnection = listener_ldap_user_store_basic_auth_provider.initLdapConnection($strand, (MapValueImpl) readOnlyLdapUserStoreConfig);
        if (ldapConnection instanceof BError) {
            // A connection failure is thrown instead of returned. Construction then stops with the
            // configuration field already set and the connection field still null.
            throw (BError) ldapConnection;
        }
        this.setOnInitialization(LdapConnectionKey.VALUE, ((MapValueImpl) ldapConnection));
        return null;
    }

    public $ListenerLdapUserStoreBasicAuthProvider(Type $type) {
        super($type);
    }

    @Override
    public Object call(Strand $strand, String $funcName, Object... $args) {
        // No entry supplies a default: each requires its argument at index 0.
        switch ($funcName) {
            case "init":
                this.init($strand, (MapValueImpl) $args[0]);
                return null;
            case "$init$":
                this.$init$($strand, (MapValueImpl) $args[0]);
                return null;
            case "authenticate":
                return this.authenticate($strand, (BString) $args[0]);
        }
        throw new ErrorValue(
                StringUtils.fromString(
                        "No such method: " + $funcName));
    }

    @Override
    public Object get(BString $fieldName) {
        // Converts the Ballerina string key and reuses the String-keyed switch below.
        return get($fieldName.getValue());
    }

    public Object get(String $fieldName) {
        switch ($fieldName) {
            case "ldapConnection":
                return this.ldapConnection;
            case "ldapUserStoreConfig":
                return this.ldapUserStoreConfig;
        }
        // Any name other than the two fields raises a Ballerina error.
        throw new ErrorValue(
                StringUtils.fromString("No such field: " + $fieldName));
    }

    @Override
    public void set(BString $fieldName, Object $value) {
        // The update check runs before the write, so a rejected update leaves the field unchanged.
        checkFieldUpdate($fieldName.getValue(), $value);
        set($fieldName.getValue(), $fieldName, $value);
    }

    protected void set(String $fieldName, BString $fieldNameBstring, Object $value) {
        switch ($fieldName) {
            case "ldapConnection":
                // Values are cast to MapValueImpl, so any other map implementation fails with
                // ClassCastException before the field changes.
                this.ldapConnection = ((MapValueImpl) ($value));
                return;
            case "ldapUserStoreConfig":
                this.ldapUserStoreConfig = ((MapValueImpl) ($value));
                return;
        }
        throw new ErrorValue(
                StringUtils.fromString("No such field: " + $fieldName));
    }

    /**
     * Used by init to write fields during construction, going straight to the String-keyed setter.
     */
    public void setOnInitialization(BString $fieldName, Object $value) {
        set($fieldName.getValue(), $fieldName, $value);
    }
}
