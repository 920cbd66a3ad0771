/*
 * Lazily builds a shared union of a read-only TrustStore intersection and the predefined string
 * type. get runs once under the global type-initializing lock, filling two-element member and
 * original-member arrays via createMembers and createOriginalMembers. It then loads type
 * annotations before marking the union initialized.
 */
package ballerina.auth._2.constants.union_types;

import ballerina.auth._2.constants.modules.AuthModule;
import ballerina.auth._2.types.record_types._ballerina_0047crypto_00582_0058TrustStore___readonly_;
import ballerina.crypto._2.constants.type_ref_types.TrustStore;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BUnionType;

public class ReadonlyTrustStoreOrString {
    private static volatile boolean initialized;
    private static volatile boolean initializing;
    /**
     * Constructed at class load; its members are set only by get in this class.
     */
    public static final BUnionType t = new BUnionType("", AuthModule.MODULE, 6 , false, 32L);

    private ReadonlyTrustStoreOrString() {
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
        // Intersects the crypto module's TrustStore reference with the predefined readonly type,
        // and passes the record type imported for this intersection alongside the two
        // constituents.
        types[0] = new BIntersectionType("", AuthModule.MODULE, new Type[]{TrustStore.get(), PredefinedTypes.TYPE_READONLY}, _ballerina_0047crypto_00582_0058TrustStore___readonly_.get(), 6, true);
        types[1] = PredefinedTypes.TYPE_STRING;
    }

    /**
     * Builds a separate BIntersectionType from the one in createMembers, so the member list and
     * the original-member list hold different objects for the same intersection.
     */
    static void createOriginalMembers(Type[] types) {
        types[0] = new BIntersectionType("", AuthModule.MODULE, new Type[]{TrustStore.get(), PredefinedTypes.TYPE_READONLY}, _ballerina_0047crypto_00582_0058TrustStore___readonly_.get(), 6, true);
        types[1] = PredefinedTypes.TYPE_STRING;
    }
}
