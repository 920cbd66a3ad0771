/*
 * Lazily fills a shared union type whose members are the predefined error and nil types, then
 * returns the same object on every call. get uses double-checked locking on the global
 * type-initializing lock. It calls createMembers and createOriginalMembers to fill two-element
 * arrays, which become the member and original-member lists.
 */
package ballerina.auth._2.constants.union_types;

import ballerina.auth._2.constants.modules.AuthModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class BuiltinErrorOrNil {

    /**
     * Created at class load without members; only get sets them.
     */
    public static final BUnionType t = new BUnionType("", AuthModule.MODULE, 5, false, 32);

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private BuiltinErrorOrNil() {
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
                // Array sizes must match the number of slots the create methods write; adding a
                // third member would need a larger array here and below.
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
        members[0] = PredefinedTypes.TYPE_ERROR;
        members[1] = PredefinedTypes.TYPE_NULL;
    }

    /**
     * Writes the same two types as createMembers; the two lists are stored separately through
     * setMemberTypes and setOriginalMemberTypes.
     */
    static void createOriginalMembers(Type[] originalMembers) {
        originalMembers[0] = PredefinedTypes.TYPE_ERROR;
        originalMembers[1] = PredefinedTypes.TYPE_NULL;
    }

}
