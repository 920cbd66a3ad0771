/*
 * Starts the ballerina/auth module from plain Java, runs one job picked by the first command-line
 * argument, prints the result, and exits with code 1 when the result is a BError. main runs module
 * init, runs start only if init returned null, and then calls run. run builds the Ballerina values
 * each job needs through the module's creators; ldapUserStoreConfig supplies the LDAP record. One
 * Strand created in main is passed to every module call, and the module's stop hook runs after the
 * job whatever its outcome.
 */
import ballerina.auth._2.$_init;
import ballerina.auth._2.constants.array_types.StringArray;
import ballerina.auth._2.creators.function_calls;
import ballerina.auth._2.creators.objects;
import ballerina.auth._2.creators.records;
import ballerina.auth._2.identifiers.global_vars.$td$LdapUserStoreConfig;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;

// Does the host's part for ballerina/auth: starts the module, then runs one of its jobs.
//   token <username> <password> | extract <credential> | file <credential> | ldap <connectionUrl> <credential>
public class AuthExample {

    public static void main(String[] args) {
        // This single strand serves init, start, the job and stop, since every Ballerina-side call
        // below takes one.
        Strand strand = new Strand();
        Object started = $_init.$moduleInit(strand);
        // Start runs only when init returned null. A non-null init result, such as a BError from
        // reading the configurable users, skips start and ends the process below with exit code 1.
        if (started == null) {
            started = $_init.$moduleStart(strand);
        }
        if (started != null) {
            print(started);
            System.exit(1);
        }
        Object result;
        try {
            // A job can fail two ways: it returns an error value or it throws a BError. Both end
            // up in result, so print and the exit code treat them alike. Other exceptions, such as
            // the usage IllegalArgumentException, are not caught here and leave main.
            result = run(strand, args);
        } catch (BError e) {
            result = e;
        }
        print(result);
        // The stop hook runs before exit even when the job failed.
        $_init.$gen$_0046_0060stop_0062_2(strand);
        // The exit code depends on result alone: a returned or thrown BError gives 1, and any
        // other value, null included, gives 0.
        System.exit(result instanceof BError ? 1 : 0);
    }

    private static Object run(Strand strand, String[] args) {
        // With no arguments the switch sees the empty string and falls to the usage branch. Each
        // case reads args[1], and args[2] for token and ldap, so the counts in the usage text are
        // expected.
        switch (args.length > 0 ? args[0] : "") {
            case "token": {
                // The record is created empty by type name and then filled; username and password
                // are the only fields set here.
                MapValue credentialsConfig = records.createRecordValue("CredentialsConfig");
                credentialsConfig.put(StringUtils.fromString("username"), StringUtils.fromString(args[1]));
                credentialsConfig.put(StringUtils.fromString("password"), StringUtils.fromString(args[2]));
                // The provider takes the credentials record as its single init argument, and
                // generateToken is then called on it with no arguments.
                BObject provider = objects.createObjectValue("ClientBasicAuthProvider", strand, new Object[]{credentialsConfig});
                return provider.call(strand, "generateToken");
            }
            case "extract":
                return function_calls.call(strand, "extractUsernameAndPassword", new Object[]{StringUtils.fromString(args[1])});
            case "file": {
                // The provider is constructed with an empty argument array, so any defaulted init
                // parameter takes its default value.
                BObject provider = objects.createObjectValue("ListenerFileUserStoreBasicAuthProvider", strand, new Object[0]);
                return provider.call(strand, "authenticate", StringUtils.fromString(args[1]));
            }
            case "ldap": {
                // The connection URL is the only LDAP setting taken from the command line; args[2]
                // is the credential passed to authenticate.
                BObject provider = objects.createObjectValue("ListenerLdapUserStoreBasicAuthProvider", strand, new Object[]{ldapUserStoreConfig(args[1])});
                return provider.call(strand, "authenticate", StringUtils.fromString(args[2]));
            }
            default:
                throw new IllegalArgumentException("usage: token <username> <password> | extract <credential>"
                        + " | file <credential> | ldap <connectionUrl> <credential>");
        }
    }

    // The directory of example/users.ldif; the four defaulted fields come from the record type.
    private static Object ldapUserStoreConfig(String connectionUrl) {
        String[][] fields = {
                {"domainName", "example.com"},
                {"connectionUrl", connectionUrl},
                {"connectionName", "cn=admin,dc=example,dc=com"},
                {"connectionPassword", "admin@123"},
                {"userSearchBase", "ou=Users,dc=example,dc=com"},
                {"userEntryObjectClass", "inetOrgPerson"},
                {"userNameAttribute", "uid"},
                {"userNameSearchFilter", "(&(objectClass=inetOrgPerson)(uid=?))"},
                {"userNameListFilter", "(objectClass=inetOrgPerson)"},
                {"groupEntryObjectClass", "groupOfNames"},
                {"groupNameAttribute", "cn"},
                {"groupNameSearchFilter", "(&(objectClass=groupOfNames)(cn=?))"},
                {"groupNameListFilter", "(objectClass=groupOfNames)"},
                {"membershipAttribute", "member"}};
        // The array has one slot more than fields. The 14 string fields fill slots 0 to 13, and
        // slot 14 takes groupSearchBase, which is a string array and cannot go through the string
        // loop.
        BMapInitialValueEntry[] entries = new BMapInitialValueEntry[fields.length + 1];
        for (int i = 0; i < fields.length; i++) {
            entries[i] = new MappingInitialValueEntry.KeyValueEntry(StringUtils.fromString(fields[i][0]), StringUtils.fromString(fields[i][1]));
        }
        entries[fields.length] = new MappingInitialValueEntry.KeyValueEntry(StringUtils.fromString("groupSearchBase"),
                new ArrayValueImpl(StringArray.t, new ListInitialValueEntry.ExpressionEntry[]{
                        new ListInitialValueEntry.ExpressionEntry(StringUtils.fromString("ou=Groups,dc=example,dc=com"))}));
        // The 15 entries go through the type's instantiate, and the result is returned as Object
        // for the provider's constructor.
        return $td$LdapUserStoreConfig.v.instantiate(entries);
    }

    private static void print(Object result) {
        // A BError prints its own message and, when present, the message of its direct cause;
        // deeper causes are not printed.
        if (result instanceof BError) {
            BError error = (BError) result;
            System.out.println("error: " + error.getErrorMessage().getValue());
            if (error.getCause() != null) {
                System.out.println("cause: " + error.getCause().getErrorMessage().getValue());
            }
        } else if (result instanceof ArrayValue) {
            // Arrays print one string per line, for example the username and password pair from
            // extract. getBString is used, so every element must be a string.
            ArrayValue values = (ArrayValue) result;
            for (int i = 0; i < values.size(); i++) {
                System.out.println(values.getBString(i).getValue());
            }
        } else if (result instanceof MapValue) {
            // Maps are read as user details: username is always printed (null when absent), and
            // scopes only when present.
            MapValue userDetails = (MapValue) result;
            System.out.println("username: " + userDetails.get(StringUtils.fromString("username")));
            Object scopes = userDetails.get(StringUtils.fromString("scopes"));
            if (scopes != null) {
                System.out.println("scopes: " + scopes);
            }
        } else {
            // Anything else prints through println(Object), so a null result prints as null.
            System.out.println(result);
        }
    }
}
