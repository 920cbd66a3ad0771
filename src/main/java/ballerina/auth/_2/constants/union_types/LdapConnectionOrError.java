/*
 * Lazily builds a shared union of the LdapConnection type reference and the module's Error type
 * reference, returning one object from every call. get fills member and original-member arrays
 * through createMembers and createOriginalMembers under the global type-initializing lock. Each
 * create method triggers the referenced types' own lazy setup through their get calls.
 */
package ballerina.auth._2.constants.union_types;

import ballerina.auth._2.constants.modules.AuthModule;
import ballerina.auth._2.constants.type_ref_types.LdapConnection;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class LdapConnectionOrError {
    private static volatile boolean initialized;
    private static volatile boolean initializing;
    public static final BUnionType t = new BUnionType("", AuthModule.MODULE, 4 , false, 32L);

    private LdapConnectionOrError() {
    }

    public static BUnionType get() {
        if (initialized) {
            return t;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return t;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                Type[] members = new Type[2];
                // Member lookups call other get methods while this thread holds the lock; if any
                // of them leads back here, the early return hands out t before its members are
                // set.
                createMembers(members);
                t.setMemberTypes(members);
                Type[] originals = new Type[2];
                createOriginalMembers(originals);
                t.setOriginalMemberTypes(originals);
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return t;
    }

    static void createMembers(Type[] types) {
        types[0] = LdapConnection.get();
        types[1] = ballerina.auth._2.constants.type_ref_types.Error.get();
    }

    static void createOriginalMembers(Type[] types) {
        types[0] = LdapConnection.get();
        types[1] = ballerina.auth._2.constants.type_ref_types.Error.get();
    }
}
