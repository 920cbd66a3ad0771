/*
 * Holds the module's union of the crypto TrustStore reference type and string, built lazily on the
 * first get(). Unlike the other union holders, setup also attaches an immutable counterpart. That
 * counterpart is an intersection of this union with readonly. It is paired with the type from
 * ReadonlyTrustStoreOrString.get(). All setup runs under the global type-initialising lock,
 * guarded by two volatile flags.
 */
package ballerina.auth._2.constants.union_types;

import ballerina.auth._2.constants.modules.AuthModule;
import ballerina.crypto._2.constants.type_ref_types.TrustStore;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BUnionType;

public class TrustStoreOrString {
    private static volatile boolean initialized;
    private static volatile boolean initializing;
    public static final BUnionType t = new BUnionType("", AuthModule.MODULE, 6 , false, 0L);

    private TrustStoreOrString() {
    }

    public static BUnionType get() {
        if (initialized) {
            return t;
        }
        // This branch is reached by the get() call nested inside the intersection below, while
        // initializing is true and this thread holds the lock.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return t;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Re-checked after acquiring the lock because another thread may have completed setup
            // during the wait.
            if (!initialized) {
                initializing = true;
                Type[] members = new Type[2];
                createMembers(members);
                t.setMemberTypes(members);
                Type[] originals = new Type[2];
                createOriginalMembers(originals);
                t.setOriginalMemberTypes(originals);
                // The intersection names this same union as a constituent. Its inner get() returns
                // t through the re-entrant branch rather than recursing. The members are already
                // assigned by that point, so the intersection sees the populated union.
                t.setImmutableType(new BIntersectionType("", AuthModule.MODULE, new Type[]{get(), PredefinedTypes.TYPE_READONLY}, ReadonlyTrustStoreOrString.get(), 6, true));
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            // Always unlocks, even if building the members or the intersection throws, leaving
            // initialized false for a retry.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return t;
    }

    /**
     * Index 0 receives TrustStore and index 1 receives string; the caller supplies an array of
     * length two.
     */
    static void createMembers(Type[] types) {
        types[0] = TrustStore.get();
        types[1] = PredefinedTypes.TYPE_STRING;
    }

    static void createOriginalMembers(Type[] types) {
        types[0] = TrustStore.get();
        types[1] = PredefinedTypes.TYPE_STRING;
    }
}
