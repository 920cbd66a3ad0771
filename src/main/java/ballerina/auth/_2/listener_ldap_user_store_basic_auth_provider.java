/*
 * Implements the LDAP user store with JNDI. initLdapConnection binds with the service account and
 * returns a frozen LdapConnection record. authenticateWithLdap and getLdapGroups read that
 * record's native data and find the user's DN with findUserDn. They then either bind again as the
 * user or search the group bases for entries naming that DN. When secureSocket is set, an
 * SSLSocketFactory built from its certificates travels in the environment and reaches JNDI through
 * the TrustingSocketFactory thread-local while openContext builds a context. Failures come back as
 * module Error values, not exceptions.
 */
package ballerina.auth._2;

import ballerina.auth._2.constants.array_types.StringArray;
import ballerina.auth._2.identifiers.global_vars.$td$LdapConnection;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.net.SocketFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

// The LDAP user store over JNDI: the connection settings and the bound directory context ride on the
// LdapConnection record as native data.
public class listener_ldap_user_store_basic_auth_provider {

    /**
     * These are the native-data keys: initLdapConnection writes all three and the other entry
     * points read them back, so the names must stay in step.
     */
    private static final String ENVIRONMENT = "environment";
    private static final String CONTEXT = "context";
    private static final String CONFIG = "config";

    public static Object initLdapConnection(Strand strand, MapValueImpl ldapUserStoreConfig) {
        Hashtable<String, Object> environment = new Hashtable<>();
        environment.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
        environment.put(Context.PROVIDER_URL, getString(ldapUserStoreConfig, "connectionUrl"));
        environment.put(Context.SECURITY_AUTHENTICATION, "simple");
        environment.put(Context.SECURITY_PRINCIPAL, getString(ldapUserStoreConfig, "connectionName"));
        environment.put(Context.SECURITY_CREDENTIALS, getString(ldapUserStoreConfig, "connectionPassword"));
        // The boolean field becomes the string "true" or "false", the form the JNDI pooling
        // property takes.
        environment.put("com.sun.jndi.ldap.connect.pool",
                String.valueOf(ldapUserStoreConfig.get(StringUtils.fromString("connectionPoolingEnabled"))));
        // Timeouts are decimal seconds in the config and millisecond strings in the JNDI
        // environment; for example, 5 becomes "5000".
        environment.put("com.sun.jndi.ldap.connect.timeout", toMillis(ldapUserStoreConfig, "connectionTimeout"));
        environment.put("com.sun.jndi.ldap.read.timeout", toMillis(ldapUserStoreConfig, "readTimeout"));
        // This is null when the record has no secureSocket; no socket factory is then named, and
        // JNDI opens its default sockets.
        MapValue secureSocket = (MapValue) ldapUserStoreConfig.get(StringUtils.fromString("secureSocket"));
        try {
            if (secureSocket != null) {
                // JNDI is given the factory class by name, and the SSLSocketFactory itself is
                // stored under that same class name so openContext can pass it on. Every bind goes
                // through openContext, so the user binds in authenticateWithLdap use it too.
                environment.put("java.naming.ldap.factory.socket", TrustingSocketFactory.class.getName());
                environment.put(TrustingSocketFactory.class.getName(),
                        trustingSocketFactory(secureSocket.get(StringUtils.fromString("cert"))));
            }
            // The service-account bind happens here; a failed bind or certificate load lands in
            // the catch, and no LdapConnection is made.
            DirContext context = openContext(environment);
            MapValueImpl ldapConnection = (MapValueImpl) $td$LdapConnection.v.instantiate(new BMapInitialValueEntry[0]);
            ldapConnection.addNativeData(ENVIRONMENT, environment);
            ldapConnection.addNativeData(CONTEXT, context);
            ldapConnection.addNativeData(CONFIG, ldapUserStoreConfig);
            // The record is frozen only after all three native-data entries are attached, making
            // it read-only to Ballerina code from then on.
            ldapConnection.freezeDirect();
            return ldapConnection;
        } catch (NamingException | GeneralSecurityException | IOException e) {
            // The error has no cause; the exception message, plus any JNDI root cause, goes into
            // the message text instead.
            return auth_errors.prepareError(strand, StringUtils.fromString(
                    "Failed to connect to the LDAP server: " + describe(e)), null);
        }
    }

    // () when the user is found under userSearchBase and binds with the password, else an Error.
    public static Object authenticateWithLdap(Strand strand, MapValueImpl ldapConnection, BString username,
                                              BString password) {
        try {
            // A user missing from the store fails here, before any bind, and the not-found
            // NamingException becomes the returned Error.
            String userDn = findUserDn(ldapConnection, username);
            // The environment is copied so that swapping in the user's principal and password for
            // this bind leaves the stored service-account environment unchanged for later calls.
            Hashtable<String, Object> environment = new Hashtable<>(
                    (Hashtable<String, Object>) ldapConnection.getNativeData(ENVIRONMENT));
            environment.put(Context.SECURITY_PRINCIPAL, userDn);
            environment.put(Context.SECURITY_CREDENTIALS, password.getValue());
            // The bind itself is the password check: a wrong password makes the constructor throw,
            // while a good one yields a context that is closed at once and not kept.
            openContext(environment).close();
            return null;
        } catch (NamingException e) {
            return auth_errors.prepareError(strand, StringUtils.fromString(describe(e)), null);
        }
    }

    // The names of the user's groups, () when the user is in none.
    public static Object getLdapGroups(Strand strand, MapValueImpl ldapConnection, BString username) {
        MapValueImpl config = (MapValueImpl) ldapConnection.getNativeData(CONFIG);
        DirContext context = (DirContext) ldapConnection.getNativeData(CONTEXT);
        String groupNameAttribute = getString(config, "groupNameAttribute");
        // The filter matches group entries that pass the list filter and name the user in the
        // membership attribute. With (objectClass=groupOfNames) and member it becomes
        // (&(objectClass=groupOfNames)(member={0})), with {0} later bound to the user's DN.
        String filter = "(&" + getString(config, "groupNameListFilter") + "("
                + getString(config, "membershipAttribute") + "={0}))";
        SearchControls controls = new SearchControls();
        controls.setSearchScope(SearchControls.SUBTREE_SCOPE);
        // Only the group name attribute is fetched from each match.
        controls.setReturningAttributes(new String[]{groupNameAttribute});
        List<ListInitialValueEntry.ExpressionEntry> groups = new ArrayList<>();
        try {
            String userDn = findUserDn(ldapConnection, username);
            ArrayValue groupSearchBases = (ArrayValue) config.get(StringUtils.fromString("groupSearchBase"));
            // Every configured group base is searched over its whole subtree, and names are
            // collected in base order; a group found under two bases appears twice.
            for (int i = 0; i < groupSearchBases.size(); i++) {
                NamingEnumeration<SearchResult> results = context.search(groupSearchBases.getBString(i).getValue(),
                        filter, new Object[]{userDn}, controls);
                try {
                    while (results.hasMore()) {
                        // Entries without the name attribute are skipped; for a multi-valued
                        // attribute only the value that Attribute.get() returns is used.
                        Attribute groupName = results.next().getAttributes().get(groupNameAttribute);
                        if (groupName != null) {
                            groups.add(new ListInitialValueEntry.ExpressionEntry(
                                    StringUtils.fromString(String.valueOf(groupName.get()))));
                        }
                    }
                } finally {
                    // The enumeration is closed in finally so each base's results are released
                    // even when reading them throws.
                    results.close();
                }
            }
        } catch (NamingException e) {
            return auth_errors.prepareError(strand, StringUtils.fromString(describe(e)), null);
        }
        if (groups.isEmpty()) {
            return null;
        }
        return new ArrayValueImpl(StringArray.t, groups.toArray(new ListInitialValueEntry.ExpressionEntry[0]));
    }

    // The DN of the entry under userSearchBase that matches userNameSearchFilter, '?' standing for the username.
    private static String findUserDn(MapValueImpl ldapConnection, BString username) throws NamingException {
        MapValueImpl config = (MapValueImpl) ldapConnection.getNativeData(CONFIG);
        DirContext context = (DirContext) ldapConnection.getNativeData(CONTEXT);
        SearchControls controls = new SearchControls();
        controls.setSearchScope(SearchControls.SUBTREE_SCOPE);
        // An empty attribute list fetches no attributes, since only the entry's DN is needed.
        controls.setReturningAttributes(new String[0]);
        // The username is passed as a filter argument for {0}, not spliced into the filter text,
        // so JNDI escapes it. When several entries match, only the first one returned is used.
        NamingEnumeration<SearchResult> results = context.search(getString(config, "userSearchBase"),
                getString(config, "userNameSearchFilter").replace("?", "{0}"), new Object[]{username.getValue()},
                controls);
        try {
            if (!results.hasMore()) {
                throw new NamingException("User '" + username.getValue() + "' is not found in the LDAP user store.");
            }
            return results.next().getNameInNamespace();
        } finally {
            results.close();
        }
    }

    /**
     * openContext serves both the service bind and every user bind, and the environment decides
     * which account binds.
     */
    private static DirContext openContext(Hashtable<String, Object> environment) throws NamingException {
        // The thread-local is set only around the InitialDirContext constructor, during which JNDI
        // calls TrustingSocketFactory.getDefault on this thread, and it is removed afterwards.
        // Without secureSocket the value set is null and the factory is not named, so nothing
        // reads it.
        TrustingSocketFactory.CURRENT.set((SSLSocketFactory) environment.get(TrustingSocketFactory.class.getName()));
        try {
            return new InitialDirContext(environment);
        } finally {
            TrustingSocketFactory.CURRENT.remove();
        }
    }

    // secureSocket.cert: a crypto:TrustStore {path, password}, or the path of a certificate file.
    private static SSLSocketFactory trustingSocketFactory(Object cert) throws GeneralSecurityException, IOException {
        KeyStore trustStore;
        // For a map cert, the store is opened from its file with its password, and
        // KeyStore.getInstance(File, char[]) detects the store type.
        if (cert instanceof MapValue) {
            MapValue trustStoreConfig = (MapValue) cert;
            trustStore = KeyStore.getInstance(new java.io.File(
                    trustStoreConfig.getStringValue(StringUtils.fromString("path")).getValue()),
                    trustStoreConfig.getStringValue(StringUtils.fromString("password")).getValue().toCharArray());
        } else {
            // For a path cert, an empty store of the default type is created, loaded with nulls to
            // initialise it, and given the single certificate under the alias "cert".
            trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
            trustStore.load(null, null);
            try (InputStream certificate = new FileInputStream(((BString) cert).getValue())) {
                trustStore.setCertificateEntry("cert",
                        CertificateFactory.getInstance("X.509").generateCertificate(certificate));
            }
        }
        // The default trust managers then accept only server chains that lead to that store's
        // entries. No key managers are passed, so no client certificate is offered.
        TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagers.init(trustStore);
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, trustManagers.getTrustManagers(), null);
        return sslContext.getSocketFactory();
    }

    private static String getString(MapValueImpl config, String field) {
        // Reads a string field of the config and unwraps it to a Java String.
        return config.getStringValue(StringUtils.fromString(field)).getValue();
    }

    private static String toMillis(MapValueImpl config, String field) {
        BigDecimal seconds = ((DecimalValue) config.get(StringUtils.fromString(field))).value();
        // longValue drops any fraction of a millisecond: 0.0015 seconds gives 1.5 ms and then "1".
        return String.valueOf(seconds.multiply(BigDecimal.valueOf(1000)).longValue());
    }

    private static String describe(Exception e) {
        // Only a NamingException can carry a root cause here; its text is added in parentheses
        // after the message, and otherwise the message stands alone.
        Throwable root = e instanceof NamingException && ((NamingException) e).getRootCause() != null
                ? ((NamingException) e).getRootCause() : null;
        return e.getMessage() + (root != null ? " (" + root + ")" : "");
    }

    // The socket factory that JNDI takes by class name for ldaps://: it trusts secureSocket.cert.
    public static class TrustingSocketFactory extends SocketFactory {
        /**
         * openContext sets this on the calling thread just around context creation, and JNDI
         * reaches it only through getDefault.
         */
        static final ThreadLocal<SSLSocketFactory> CURRENT = new ThreadLocal<>();
        private final SSLSocketFactory sslSocketFactory;

        private TrustingSocketFactory(SSLSocketFactory sslSocketFactory) {
            this.sslSocketFactory = sslSocketFactory;
        }

        /**
         * JNDI calls this when it needs a socket factory; it wraps whatever SSLSocketFactory the
         * current thread has set, so it must run inside openContext's window.
         */
        public static SocketFactory getDefault() {
            return new TrustingSocketFactory(CURRENT.get());
        }

        /**
         * Every createSocket overload hands the call to the wrapped SSLSocketFactory, so each
         * socket is a TLS socket that trusts only the secureSocket certificates.
         */
        @Override
        public Socket createSocket() throws IOException {
            return sslSocketFactory.createSocket();
        }

        @Override
        public Socket createSocket(String host, int port) throws IOException {
            return sslSocketFactory.createSocket(host, port);
        }

        @Override
        public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
            return sslSocketFactory.createSocket(host, port, localHost, localPort);
        }

        @Override
        public Socket createSocket(InetAddress host, int port) throws IOException {
            return sslSocketFactory.createSocket(host, port);
        }

        @Override
        public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort)
                throws IOException {
            return sslSocketFactory.createSocket(address, port, localAddress, localPort);
        }
    }
}
