/*
 * Lazily builds a shared union of the string-pair tuple type and the module's Error type
 * reference, returning one object from every call. On first use, get takes the global
 * type-initializing lock and fills two-element member and original-member arrays through
 * createMembers and createOriginalMembers. It then loads type annotations and marks the union
 * ready.
 */
package ballerina.auth._2.constants.union_types;

import ballerina.auth._2.constants.modules.AuthModule;
import ballerina.auth._2.constants.tuple_types.StringPairTuple;
import ballerina.auth._2.constants.type_ref_types.Error;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class StringPairTupleOrError {

    /**
     * The union object exists from class load; get attaches its members, so callers must go
     * through get to see them.
     */
    public static final BUnionType t = new BUnionType("", AuthModule.MODULE, 4, false, 0);

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private StringPairTupleOrError() {
    }

    public static BUnionType get() {
        if (initialized) {
            return t;
        }

        // Re-entrant call from this thread while the members are still being set up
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
                Type[] originalMembers = new Type[2];
                createOriginalMembers(originalMembers);
                t.setOriginalMemberTypes(originalMembers);
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return t;
    }

    static void createMembers(Type[] members) {
        members[0] = StringPairTuple.get();
        // Error here is the imported type reference class, whose get links it to the error type on
        // first call.
        members[1] = Error.get();
    }

    static void createOriginalMembers(Type[] originalMembers) {
        originalMembers[0] = StringPairTuple.get();
        originalMembers[1] = Error.get();
    }

}
