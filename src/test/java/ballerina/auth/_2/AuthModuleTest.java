/*
 * JUnit tests that drive the auth module through its runtime entry points. The module is
 * initialised once in @BeforeAll on the shared strand S, and every call to objects, functions and
 * methods reuses that strand. The tests cover client token generation, splitting a Base64
 * credential into username and password, authentication against the file user store, and the
 * module lifecycle. Tests that replace the users configurable restore it in a finally block, so
 * other tests keep seeing the configured store whatever order they run in.
 */
package ballerina.auth._2;

import static org.junit.jupiter.api.Assertions.*;

import ballerina.auth._2.constants.array_types.StringArray;
import ballerina.auth._2.constants.array_types.ReadonlyAuthInfoArray;
import ballerina.auth._2.constants.modules.AuthModule;
import ballerina.auth._2.creators.function_calls;
import ballerina.auth._2.creators.objects;
import ballerina.auth._2.creators.records;
import ballerina.auth._2.identifiers.global_vars.$td$_ballerina_0047auth_00582_0058AuthInfo___readonly_;
import ballerina.auth._2.identifiers.global_vars.users;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.*;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AuthModuleTest {
    /**
     * A single strand is passed to every module call in this class.
     */
    static final Strand S = new Strand();
    /**
     * The same message is expected from direct extraction and from authentication of a badly
     * formatted credential.
     */
    static final String FORMAT = "Incorrect credential format. Format should be username:password";

    static BString b(String s) { return StringUtils.fromString(s); }
    /**
     * Encodes the UTF-8 bytes in standard Base64. For example, "tom:123" becomes "dG9tOjEyMw==",
     * the token expected in the first test.
     */
    static BString b64(String s) { return b64(s.getBytes(StandardCharsets.UTF_8)); }
    static BString b64(byte[] bytes) { return b(Base64.getEncoder().encodeToString(bytes)); }

    /**
     * Fails unless the result is a BError with exactly this message, and returns it so callers can
     * check more, such as its cause.
     */
    static BError error(Object result, String message) {
        BError e = assertInstanceOf(BError.class, result);
        assertEquals(message, e.getErrorMessage().getValue());
        return e;
    }

    // the configurable's default, made as users.java makes it: one blank AuthInfo keyed by username
    static TableValue defaultUsers() {
        Object blank = $td$_ballerina_0047auth_00582_0058AuthInfo___readonly_.v.instantiate(new BMapInitialValueEntry[]{
                new MappingInitialValueEntry.KeyValueEntry(b("username"), b("")),
                new MappingInitialValueEntry.KeyValueEntry(b("password"), b(""))});
        // The third argument names "username" as the table's key field, to match the row's key.
        return new TableValueImpl(users.v.getType(),
                new ArrayValueImpl(ReadonlyAuthInfoArray.t, new ListInitialValueEntry.ExpressionEntry[]{new ListInitialValueEntry.ExpressionEntry(blank)}),
                new ArrayValueImpl(StringArray.t, new ListInitialValueEntry.ExpressionEntry[]{new ListInitialValueEntry.ExpressionEntry(b("username"))}));
    }

    @BeforeAll
    static void moduleInit() {
        // A null result means the module initialised without an error.
        assertNull($_init.$moduleInit(S));
    }

    @Test
    void clientTokenOrEmptyCredentialError() {
        // Each row gives the username, the password, and either the expected token or null, where
        // null means an empty-credential error is expected.
        for (String[] c : new String[][]{{"tom", "123", "dG9tOjEyMw=="}, {"", "123", null}}) {
            MapValue config = records.createRecordValue("CredentialsConfig");
            config.put(b("username"), b(c[0]));
            config.put(b("password"), b(c[1]));
            Object token = objects.createObjectValue("ClientBasicAuthProvider", S, new Object[]{config}).call(S, "generateToken");
            if (c[2] != null) {
                assertEquals(c[2], ((BString) token).getValue());
            } else {
                error(token, "Username or password cannot be empty.");
            }
        }
    }

    static Object extract(BString credential) {
        return function_calls.call(S, "extractUsernameAndPassword", new Object[]{credential});
    }

    @Test
    void extractionSplitsAtFirstColon() {
        ArrayValue pair = (ArrayValue) extract(b64("tom:123"));
        assertEquals(2, pair.size());
        assertEquals("tom", pair.getBString(0).getValue());
        assertEquals("123", pair.getBString(1).getValue());
        pair = (ArrayValue) extract(b64("a:b:c"));
        assertEquals("a", pair.getBString(0).getValue());
        assertEquals("b:c", pair.getBString(1).getValue());
    }

    @Test
    void extractionDecodeErrorsKeepTheirCause() {
        // "%%%" is not valid Base64, so the first stage fails. The bytes C3 28 decode but are not
        // valid UTF-8, so the second stage fails. Each error must carry a cause.
        assertNotNull(error(extract(b("%%%")), "Failed to convert string credential to byte[].").getCause());
        assertNotNull(error(extract(b64(new byte[]{(byte) 0xC3, 0x28})), "Failed to convert byte[] credential to string.").getCause());
    }

    @Test
    void extractionRejectsBadFormat() {
        // These cover no colon, an empty username and an empty password.
        for (String s : new String[]{"tom123", ":123", "tom:"}) {
            error(extract(b64(s)), FORMAT);
        }
    }

    static Object authenticate(BString credential) {
        // A new provider is built for each call with no arguments, so it reads the users
        // configurable as it stands at that moment.
        BObject provider = objects.createObjectValue("ListenerFileUserStoreBasicAuthProvider", S, new Object[0]);
        return provider.call(S, "authenticate", credential);
    }

    @Test
    void fileUserStoreGivesUserDetails() {
        BMap<?, ?> alice = (BMap<?, ?>) authenticate(b64("alice:alice@123"));
        assertEquals("alice", ((BString) alice.get(b("username"))).getValue());
        ArrayValue scopes = (ArrayValue) alice.get(b("scopes"));
        assertEquals(2, scopes.size());
        assertEquals("write", scopes.getBString(0).getValue());
        assertEquals("update", scopes.getBString(1).getValue());
        BMap<?, ?> bob = (BMap<?, ?>) authenticate(b64("bob:bob@123"));
        assertEquals("bob", ((BString) bob.get(b("username"))).getValue());
        // A user without scopes returns null for the scopes key, not an empty array.
        assertNull(bob.get(b("scopes")));
    }

    @Test
    void fileUserStoreErrors() {
        error(authenticate(b64("alice:wrong")), "Failed to authenticate username 'alice' from file user store.");
        error(authenticate(b64("zoe:x")), "Username 'zoe' does not exists in file user store.");
        // An empty credential is rejected with its own message before any decoding.
        error(authenticate(b("")), "Credential cannot be empty.");
        error(authenticate(b64("tom:")), FORMAT);
        TableValue configured = users.v;
        // The blank default table makes the provider report a missing configuration, even for a
        // valid credential.
        users.v = defaultUsers();
        try {
            error(authenticate(b64("alice:alice@123")), "File user store values are not provided or not properly configured.");
        } finally {
            users.v = configured;
        }
    }

    @Test
    void moduleLifecycleTakesConfiguration() {
        TableValue configured = users.v;
        users.v = defaultUsers();
        // Clearing init.module lets the assertSame below show that the lifecycle sets it again.
        init.module = null;
        try {
            assertNull(function_calls.call(S, "$moduleInit", new Object[0]));
            assertNull(function_calls.call(S, "$moduleStart", new Object[0]));
            assertNull(function_calls.call(S, "$gen$&0046&0060stop&0062", new Object[0]));
            assertSame(AuthModule.MODULE, init.module);
            // Expects $moduleInit to swap the blank default table for the configured one that
            // holds alice.
            assertTrue(users.v.containsKey(b("alice")));
        } finally {
            users.v = configured;
        }
    }
}
