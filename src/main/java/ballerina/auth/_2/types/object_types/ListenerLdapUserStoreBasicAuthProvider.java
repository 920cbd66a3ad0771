/*
 * Builds the runtime object type for an LDAP-backed listener auth provider: two read-only fields,
 * two init methods that each take an LDAP user store config, and one authenticate method. The
 * static block creates the type object with only its name, module and flags, and get() attaches
 * fields and methods the first time it is called. That work runs under the runtime's global type
 * lock and ends by registering loadAnnotations, which is what marks the type as initialized.
 * Callers should obtain the type through get(), since t can be read before its members exist.
 */
package ballerina.auth._2.types.object_types;

import ballerina.auth._2.constants.modules.AuthModule;
import ballerina.auth._2.constants.type_ref_types.LdapConnection;
import ballerina.auth._2.constants.type_ref_types.LdapUserStoreConfig;
import ballerina.auth._2.constants.union_types.UserDetailsOrError;
import ballerina.auth._2.identifiers.global_vars.$annotation_data;
import ballerina.auth._2.types.record_types._ballerina_0047auth_00582_0058LdapConnection___readonly_;
import ballerina.auth._2.types.record_types._ballerina_0047auth_00582_0058LdapUserStoreConfig___readonly_;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class ListenerLdapUserStoreBasicAuthProvider {

    /**
     * Set only by loadAnnotations. Once it is true, get() returns t without taking the lock.
     */
    private static volatile boolean initialized = false;

    /**
     * True while get() is filling in members. It lets a nested get() on the thread that holds the
     * lock return the partly built type instead of starting setup a second time.
     */
    private static volatile boolean initializing = false;

    /**
     * A single shared instance whose identity is fixed in the static block, while get() attaches
     * its members later.
     */
    public static final BObjectType t;

    private ListenerLdapUserStoreBasicAuthProvider() {
    }

    static {
        t = new BObjectType("ListenerLdapUserStoreBasicAuthProvider", AuthModule.MODULE, 805306369L);
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.v, t);
        initialized = true;
        initializing = false;
    }

    /**
     * A nested call made on the setup thread returns t early, which stops the setup from recursing
     * into itself. Every other caller takes the lock and checks initialized again, so only one
     * thread builds the members.
     */
    public static BObjectType get() {
        if (initialized) {
            return t;
        } else if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return t;
        } else {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
            try {
                if (!initialized) {
                    initializing = true;
                    // The anonymous LinkedHashMap subclass fills itself in its instance
                    // initializer, so the fields keep the order in which addFields puts them.
                    t.setFields(new LinkedHashMap<>() {{
                        addFields(this);
                    }});
                    // Both $init$ and init take the single ldapUserStoreConfig parameter and
                    // return nil. They differ only in the final flags argument.
                    t.setGeneratedInitMethod(new BMethodType("$init$", AuthModule.MODULE, t,
                            new BFunctionType(AuthModule.MODULE, new Parameter[]{
                                    new Parameter("ldapUserStoreConfig", false, null,
                                            LdapUserStoreConfig.get())},
                                    null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L));
                    t.setInitMethod(new BMethodType("init", AuthModule.MODULE, t,
                            new BFunctionType(AuthModule.MODULE, new Parameter[]{
                                    new Parameter("ldapUserStoreConfig", false, null,
                                            LdapUserStoreConfig.get())},
                                    null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870921L));
                    // The array length must match the slots that the populate method fills. It
                    // fills index 0 only, so adding a method also means growing this array.
                    BMethodType[] attachedFunctions = new BMethodType[1];
                    $populateListenerLdapUserStoreBasicAuthProvider$attachedFunctions0(attachedFunctions);
                    t.setMethods(attachedFunctions);
                    // initialized stays false until this hook runs loadAnnotations.
                    TypeInitializer.loadTypeAnnotations(ListenerLdapUserStoreBasicAuthProvider::loadAnnotations);
                }
            } finally {
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
            }
            return t;
        }
    }

    /**
     * Both fields use the same flags. Each is typed as the intersection of a type reference with
     * readonly, and the generated readonly record is its effective type.
     */
    private static void addFields(final LinkedHashMap fields) {
        fields.put("ldapConnection", new BField(
                new BIntersectionType("", AuthModule.MODULE,
                        new Type[]{LdapConnection.get(), PredefinedTypes.TYPE_READONLY},
                        _ballerina_0047auth_00582_0058LdapConnection___readonly_.get(),
                        6, true), "ldapConnection",
                274877907972L));
        fields.put("ldapUserStoreConfig", new BField(
                new BIntersectionType("", AuthModule.MODULE,
                        new Type[]{LdapUserStoreConfig.get(), PredefinedTypes.TYPE_READONLY},
                        _ballerina_0047auth_00582_0058LdapUserStoreConfig___readonly_.get(),
                        6, true), "ldapUserStoreConfig",
                274877907972L));
    }

    /**
     * Creates the authenticate method, which takes a string credential and returns the
     * UserDetailsOrError union. It reads t, so it depends on the static block having run.
     */
    public static void $populateListenerLdapUserStoreBasicAuthProvider$attachedFunctions0(
            final BMethodType[] attachedFunctions) {
        attachedFunctions[0] =
                new BMethodType("authenticate", AuthModule.MODULE, t,
                        new BFunctionType(AuthModule.MODULE, new Parameter[]{
                                new Parameter("credential", false, null, PredefinedTypes.TYPE_STRING)},
                                null, UserDetailsOrError.get(), 536870944L, ""), 536870925L);
    }
}
