/*
 * Runs the auth module's LDAP basic-auth provider end to end, with an UnboundID directory that
 * listens on a plain LDAP port and an LDAPS port. Before any test, keytool makes a self-signed key
 * pair, exports its certificate and imports that certificate into a trust store in a JUnit temp
 * directory. The LDAPS listener serves that key, and the LDAPS test trusts that store. Each test
 * builds an LdapUserStoreConfig from a field map, creates a provider object from it, calls
 * authenticate with a Base64 credential, and checks the user details or error it gets back. The
 * server and the temp directory are static and shared by all tests, so startServer must have run
 * first.
 */
package ballerina.auth._2;

import ballerina.auth._2.constants.array_types.StringArray;
import ballerina.auth._2.creators.objects;
import ballerina.auth._2.creators.records;
import ballerina.auth._2.identifiers.global_vars.$td$LdapUserStoreConfig;
import ballerina.auth._2.identifiers.global_vars.$td$SecureSocket;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.util.ssl.KeyStoreKeyManager;
import com.unboundid.util.ssl.SSLUtil;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

// The LDAP user store against an in-memory directory (example/users.ldif) on 127.0.0.1.
class LdapUserStoreTest {

    /**
     * One password serves the key store, the trust store and, with PKCS12, the key itself, so
     * keytool and KeyStoreKeyManager must be given the same value.
     */
    private static final String STORE_PASSWORD = "changeit";

    @TempDir
    static Path tempDir;

    /**
     * Set once in startServer; tests get its ephemeral ports by calling getListenPort with the
     * listener name.
     */
    private static InMemoryDirectoryServer server;
    /**
     * One strand is reused for every authenticate call, while provider creation gets a new Strand
     * of its own.
     */
    private static final Strand strand = new Strand();

    @BeforeAll
    static void startServer() throws Exception {
        File keyStore = tempDir.resolve("server.p12").toFile();
        File cert = tempDir.resolve("server.cer").toFile();
        File trustStore = tempDir.resolve("trust.p12").toFile();
        // keytool is taken from the running JDK's bin folder, so none has to be on PATH.
        String keytool = Path.of(System.getProperty("java.home"), "bin", "keytool").toString();
        keytool(keytool, "-genkeypair", "-alias", "server", "-keyalg", "RSA", "-keysize", "2048",
                "-dname", "CN=localhost", "-ext", "SAN=dns:localhost,ip:127.0.0.1", "-validity", "2",
                "-storetype", "PKCS12", "-keystore", keyStore.getPath(), "-storepass", STORE_PASSWORD);
        // Only the certificate is exported, so the trust store gets the public certificate and not
        // the private key.
        keytool(keytool, "-exportcert", "-alias", "server", "-keystore", keyStore.getPath(),
                "-storepass", STORE_PASSWORD, "-file", cert.getPath());
        keytool(keytool, "-importcert", "-noprompt", "-alias", "server", "-file", cert.getPath(),
                "-storetype", "PKCS12", "-keystore", trustStore.getPath(), "-storepass", STORE_PASSWORD);

        // Both listeners bind to loopback on port 0, so the OS picks free ports and runs do not
        // clash over fixed ports.
        InetAddress localhost = InetAddress.getByName("127.0.0.1");
        // The key manager serves only the entry with alias server from the PKCS12 store that
        // keytool made.
        SSLUtil serverSsl = new SSLUtil(new KeyStoreKeyManager(keyStore, STORE_PASSWORD.toCharArray(),
                "PKCS12", "server"), null);
        // The base DN matches the suffix of every search base and bind DN in ldapFields.
        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=example,dc=com");
        config.setListenerConfigs(
                InMemoryListenerConfig.createLDAPConfig("LDAP", localhost, 0, null),
                InMemoryListenerConfig.createLDAPSConfig("LDAPS", localhost, 0,
                        serverSsl.createSSLServerSocketFactory(), null));
        server = new InMemoryDirectoryServer(config);
        // The true argument clears the directory before the import; a missing or malformed file
        // stops setup, and so every test.
        server.importFromLDIF(true, new File("example/users.ldif"));
        // Listening starts only after the import, so no connection can see an empty directory.
        server.startListening();
    }

    @AfterAll
    static void stopServer() {
        // server stays null if startServer stopped before building it; shutDown(true) also closes
        // connections that are still open.
        if (server != null) {
            server.shutDown(true);
        }
    }

    @Test
    void loginGivesTheUsersGroupsAsScopes() {
        // The credentials are correct, so a map is expected; a BError here would stop the test
        // with a ClassCastException.
        MapValue<?, ?> userDetails = (MapValue<?, ?>) authenticate(ldapConfig(), "alice", "alice@123");
        assertEquals("alice", ((BString) userDetails.get(StringUtils.fromString("username"))).getValue());
        ArrayValue scopes = (ArrayValue) userDetails.get(StringUtils.fromString("scopes"));
        List<String> names = new ArrayList<>();
        for (int i = 0; i < scopes.size(); i++) {
            names.add(scopes.getBString(i).getValue());
        }
        // The names are sorted before comparing because the test does not fix the order in which
        // groups are found; alice must have exactly admin and developer.
        assertEquals(List.of("admin", "developer"), names.stream().sorted().toList());
    }

    @Test
    void userInNoGroupHasNoScopes() {
        MapValue<?, ?> userDetails = (MapValue<?, ?>) authenticate(ldapConfig(), "bob", "bob@123");
        assertEquals("bob", ((BString) userDetails.get(StringUtils.fromString("username"))).getValue());
        // A user in no group gets no scopes entry at all, not an empty array.
        assertNull(userDetails.get(StringUtils.fromString("scopes")));
    }

    @Test
    void wrongPasswordFailsWithTheLdapCause() {
        // A failed login is returned as a BError value, not thrown.
        BError error = assertInstanceOf(BError.class, authenticate(ldapConfig(), "alice", "wrong"));
        assertEquals("Failed to authenticate username 'alice' with LDAP user store.",
                error.getErrorMessage().getValue());
        assertNotNull(error.getCause());
        // The cause must mention 49, the standard LDAP result code for invalid credentials; the
        // message is passed so that a failing assertion shows it.
        assertTrue(error.getCause().getErrorMessage().getValue().contains("49"),
                error.getCause().getErrorMessage().getValue());
    }

    @Test
    void unknownUserFails() {
        // The message has the same form as the one for a wrong password.
        BError error = assertInstanceOf(BError.class, authenticate(ldapConfig(), "carol", "carol@123"));
        assertEquals("Failed to authenticate username 'carol' with LDAP user store.",
                error.getErrorMessage().getValue());
        assertNotNull(error.getCause());
    }

    @Test
    void noServerFailsToMakeTheProvider() throws Exception {
        int closedPort;
        // Binding port 0 and then closing the socket gives a port that was free a moment ago, with
        // nothing listening on it when the provider connects.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            closedPort = socket.getLocalPort();
        }
        Map<String, Object> config = ldapFields("ldap://127.0.0.1:" + closedPort);
        // Unlike a failed login, a failed connection is thrown while the provider is being built,
        // so provider is called directly.
        BError error = assertThrows(BError.class, () -> provider(config));
        assertTrue(error.getErrorMessage().getValue().startsWith("Failed to connect to the LDAP server"),
                error.getErrorMessage().getValue());
    }

    @Test
    void ldapsLoginTrustsTheConfiguredTrustStore() {
        MapValue<Object, Object> trustStore = (MapValue<Object, Object>) (MapValue<?, ?>)
                records.createRecordValue("(ballerina/crypto:2:TrustStore & readonly)");
        trustStore.put(StringUtils.fromString("path"), StringUtils.fromString(tempDir.resolve("trust.p12").toString()));
        trustStore.put(StringUtils.fromString("password"), StringUtils.fromString(STORE_PASSWORD));
        // The only secureSocket field set is cert, which points to the trust store holding the
        // server certificate from startServer.
        Object secureSocket = $td$SecureSocket.v.instantiate(new BMapInitialValueEntry[]{
                new MappingInitialValueEntry.KeyValueEntry(StringUtils.fromString("cert"), trustStore)});
        Map<String, Object> config = ldapFields("ldaps://localhost:" + server.getListenPort("LDAPS"));
        config.put("secureSocket", secureSocket);
        MapValue<?, ?> userDetails = (MapValue<?, ?>) authenticate(config, "alice", "alice@123");
        assertEquals("alice", ((BString) userDetails.get(StringUtils.fromString("username"))).getValue());
        // Only the number of scopes is checked here; the plain LDAP test checks the names.
        assertEquals(2, ((ArrayValue) userDetails.get(StringUtils.fromString("scopes"))).size());
    }

    private static Object authenticate(Map<String, Object> config, String username, String password) {
        // The credential is the Base64 form of username:password in UTF-8, so alice and alice@123
        // become the Base64 of "alice:alice@123".
        BString credential = StringUtils.fromString(Base64.getEncoder().encodeToString(
                (username + ":" + password).getBytes(StandardCharsets.UTF_8)));
        // A new provider is built for each call, so errors from building it are thrown, while
        // authenticate returns its result, an error included.
        return provider(config).call(strand, "authenticate", credential);
    }

    private static BObject provider(Map<String, Object> fields) {
        // Java strings become BStrings, and other values, such as the group array or secureSocket,
        // are passed through unchanged.
        BMapInitialValueEntry[] entries = fields.entrySet().stream()
                .map(field -> new MappingInitialValueEntry.KeyValueEntry(StringUtils.fromString(field.getKey()),
                        field.getValue() instanceof String ? StringUtils.fromString((String) field.getValue())
                                : field.getValue()))
                .toArray(BMapInitialValueEntry[]::new);
        Object config = $td$LdapUserStoreConfig.v.instantiate(entries);
        // Construction gets a new Strand of its own, separate from the shared one used for
        // authenticate.
        return objects.createObjectValue("ListenerLdapUserStoreBasicAuthProvider", new Strand(), new Object[]{config});
    }

    private static Map<String, Object> ldapConfig() {
        // The port is read on each call because the LDAP listener was given an ephemeral port.
        return ldapFields("ldap://127.0.0.1:" + server.getListenPort("LDAP"));
    }

    // The LdapUserStoreConfig fields for example/users.ldif; the four defaulted ones are left to the record type.
    private static Map<String, Object> ldapFields(String connectionUrl) {
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("domainName", "example.com");
        fields.put("connectionUrl", connectionUrl);
        fields.put("connectionName", "cn=admin,dc=example,dc=com");
        fields.put("connectionPassword", "admin@123");
        fields.put("userSearchBase", "ou=Users,dc=example,dc=com");
        fields.put("userEntryObjectClass", "inetOrgPerson");
        fields.put("userNameAttribute", "uid");
        fields.put("userNameSearchFilter", "(&(objectClass=inetOrgPerson)(uid=?))");
        fields.put("userNameListFilter", "(objectClass=inetOrgPerson)");
        // groupSearchBase is a string array, so it is built here as a Ballerina array value, which
        // provider passes on as it is.
        fields.put("groupSearchBase", new ArrayValueImpl(StringArray.t, new ListInitialValueEntry.ExpressionEntry[]{
                new ListInitialValueEntry.ExpressionEntry(StringUtils.fromString("ou=Groups,dc=example,dc=com"))}));
        fields.put("groupEntryObjectClass", "groupOfNames");
        fields.put("groupNameAttribute", "cn");
        fields.put("groupNameSearchFilter", "(&(objectClass=groupOfNames)(cn=?))");
        fields.put("groupNameListFilter", "(objectClass=groupOfNames)");
        fields.put("membershipAttribute", "member");
        return fields;
    }

    private static void keytool(String... command) throws Exception {
        // Stderr is merged into stdout, so the single read takes in all output and the process
        // cannot stall on an unread pipe.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // A nonzero exit stops setup, with keytool's output as the message.
        assertEquals(0, process.waitFor(), output);
    }
}
