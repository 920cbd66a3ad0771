/*
 * Creates record values by type name. Each case pairs the record's value class with the type
 * descriptor returned by that record type's get(). Names cover the module's plain record types and
 * several readonly intersection variants. One of those variants is the crypto TrustStore
 * intersection.
 */
package ballerina.auth._2.creators;

import ballerina.auth._2.types.record_types.AuthInfo;
import ballerina.auth._2.types.record_types.CredentialsConfig;
import ballerina.auth._2.types.record_types.FileUserStoreConfig;
import ballerina.auth._2.types.record_types.LdapConnection;
import ballerina.auth._2.types.record_types.LdapUserStoreConfig;
import ballerina.auth._2.types.record_types.SecureSocket;
import ballerina.auth._2.types.record_types.UserDetails;
import ballerina.auth._2.types.record_types._ballerina_0047auth_00582_0058AuthInfo___readonly_;
import ballerina.auth._2.types.record_types._ballerina_0047auth_00582_0058CredentialsConfig___readonly_;
import ballerina.auth._2.types.record_types._ballerina_0047auth_00582_0058LdapConnection___readonly_;
import ballerina.auth._2.types.record_types._ballerina_0047auth_00582_0058LdapUserStoreConfig___readonly_;
import ballerina.auth._2.types.record_types._ballerina_0047auth_00582_0058SecureSocket___readonly_;
import ballerina.auth._2.types.record_types._ballerina_0047crypto_00582_0058TrustStore___readonly_;
import ballerina.auth._2.values.$AuthInfo;
import ballerina.auth._2.values.$CredentialsConfig;
import ballerina.auth._2.values.$FileUserStoreConfig;
import ballerina.auth._2.values.$LdapConnection;
import ballerina.auth._2.values.$LdapUserStoreConfig;
import ballerina.auth._2.values.$SecureSocket;
import ballerina.auth._2.values.$UserDetails;
import ballerina.auth._2.values.$_ballerina_0047auth_00582_0058AuthInfo___readonly_;
import ballerina.auth._2.values.$_ballerina_0047auth_00582_0058CredentialsConfig___readonly_;
import ballerina.auth._2.values.$_ballerina_0047auth_00582_0058LdapConnection___readonly_;
import ballerina.auth._2.values.$_ballerina_0047auth_00582_0058LdapUserStoreConfig___readonly_;
import ballerina.auth._2.values.$_ballerina_0047auth_00582_0058SecureSocket___readonly_;
import ballerina.auth._2.values.$_ballerina_0047crypto_00582_0058TrustStore___readonly_;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

public class records {

    /**
     * Public entry point; it delegates to the private implementation unchanged.
     */
    public static MapValue<String, Object> createRecordValue(String name) {
        return createRecordValue0(name);
    }

    /**
     * Plain records are keyed by bare names such as "AuthInfo". Readonly variants need the full
     * form "(ballerina/auth:2:AuthInfo & readonly)", including its parentheses and spaces. For
     * example, "AuthInfo & readonly" matches neither key and reaches the default branch. Each call
     * returns a new value object, so two lookups of the same name yield distinct records.
     */
    private static MapValue<String, Object> createRecordValue0(String name) {
        switch (name) {
            case "CredentialsConfig": {
                // The descriptor passed to each value class comes from that type's get(), so the
                // type is fetched before the value is constructed.
                return new $CredentialsConfig<>(CredentialsConfig.get());
            }
            case "LdapConnection": {
                return new $LdapConnection<>(LdapConnection.get());
            }
            case "FileUserStoreConfig": {
                return new $FileUserStoreConfig<>(FileUserStoreConfig.get());
            }
            case "(ballerina/auth:2:CredentialsConfig & readonly)": {
                // Intersection keys map to their own value and type classes, kept separate from
                // the plain-record classes for the same name.
                return new $_ballerina_0047auth_00582_0058CredentialsConfig___readonly_<>(_ballerina_0047auth_00582_0058CredentialsConfig___readonly_.get());
            }
            case "(ballerina/auth:2:LdapUserStoreConfig & readonly)": {
                return new $_ballerina_0047auth_00582_0058LdapUserStoreConfig___readonly_<>(_ballerina_0047auth_00582_0058LdapUserStoreConfig___readonly_.get());
            }
            case "(ballerina/auth:2:SecureSocket & readonly)": {
                return new $_ballerina_0047auth_00582_0058SecureSocket___readonly_<>(_ballerina_0047auth_00582_0058SecureSocket___readonly_.get());
            }
            case "UserDetails": {
                return new $UserDetails<>(UserDetails.get());
            }
            case "LdapUserStoreConfig": {
                return new $LdapUserStoreConfig<>(LdapUserStoreConfig.get());
            }
            // Keyed under the crypto module's name, yet built from a value class and type class in
            // this module's packages.
            case "(ballerina/crypto:2:TrustStore & readonly)": {
                return new $_ballerina_0047crypto_00582_0058TrustStore___readonly_<>(_ballerina_0047crypto_00582_0058TrustStore___readonly_.get());
            }
            case "(ballerina/auth:2:AuthInfo & readonly)": {
                return new $_ballerina_0047auth_00582_0058AuthInfo___readonly_<>(_ballerina_0047auth_00582_0058AuthInfo___readonly_.get());
            }
            case "SecureSocket": {
                return new $SecureSocket<>(SecureSocket.get());
            }
            case "(ballerina/auth:2:LdapConnection & readonly)": {
                return new $_ballerina_0047auth_00582_0058LdapConnection___readonly_<>(_ballerina_0047auth_00582_0058LdapConnection___readonly_.get());
            }
            case "AuthInfo": {
                // Plain AuthInfo uses $AuthInfo, while its readonly counterpart above uses a
                // different value class.
                return new $AuthInfo<>(AuthInfo.get());
            }
            // Names outside the listed keys throw an ErrorValue quoting the name; a null name
            // throws NullPointerException from the string switch.
            default: throw new ErrorValue(StringUtils.fromString("No such record: " + name));
        }
    }


}
