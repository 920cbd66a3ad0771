/*
 * Looks up the module's record types by name string, covering both plain record names and readonly
 * intersection names written in the form "(ballerina/auth:2:Name & readonly)". Each match calls
 * that record class's get(), so a lookup also triggers the type's lazy build. A name with no case
 * yields null rather than an error, unlike function_types and anon_types.
 */
package ballerina.auth._2.types;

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

import io.ballerina.runtime.api.types.RecordType;

public class record_types_2 {

    public static RecordType getRecordType(String recordName) {
        // The cast applies to a value already typed RecordType and passes null through unchanged.
        return (RecordType) getRecordType0(recordName);
    }

    private static RecordType getRecordType0(String recordName) {
        // Keys must match exactly, case included, and a null recordName throws
        // NullPointerException from the string switch. Readonly keys need the spacing and
        // parentheses shown, so "CredentialsConfig" and "(ballerina/auth:2:CredentialsConfig &
        // readonly)" reach the plain and readonly classes respectively.
        switch(recordName) {
            case "CredentialsConfig":
            return CredentialsConfig.get();
            case "LdapConnection":
            return LdapConnection.get();
            case "FileUserStoreConfig":
            return FileUserStoreConfig.get();
            case "(ballerina/auth:2:CredentialsConfig & readonly)":
            return _ballerina_0047auth_00582_0058CredentialsConfig___readonly_.get();
            case "(ballerina/auth:2:LdapUserStoreConfig & readonly)":
            return _ballerina_0047auth_00582_0058LdapUserStoreConfig___readonly_.get();
            case "(ballerina/auth:2:SecureSocket & readonly)":
            return _ballerina_0047auth_00582_0058SecureSocket___readonly_.get();
            case "UserDetails":
            return UserDetails.get();
            case "LdapUserStoreConfig":
            return LdapUserStoreConfig.get();
            case "(ballerina/crypto:2:TrustStore & readonly)":
            return _ballerina_0047crypto_00582_0058TrustStore___readonly_.get();
            case "(ballerina/auth:2:AuthInfo & readonly)":
            return _ballerina_0047auth_00582_0058AuthInfo___readonly_.get();
            case "SecureSocket":
            return SecureSocket.get();
            case "(ballerina/auth:2:LdapConnection & readonly)":
            return _ballerina_0047auth_00582_0058LdapConnection___readonly_.get();
            case "AuthInfo":
            return AuthInfo.get();
        }
        // Callers must check for null, since an unknown name is not reported any other way.
        return null;
    }
}
