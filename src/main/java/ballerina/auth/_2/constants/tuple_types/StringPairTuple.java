/*
 * Builds a two-member tuple type, string then string, filling the shared TYPE object lazily on the
 * first get() call under the runtime's global type-initializing lock. The volatile initialized
 * flag lets every later caller skip the lock entirely.
 */
package ballerina.auth._2.constants.tuple_types;

import ballerina.auth._2.constants.modules.AuthModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTupleType;

import java.util.ArrayList;
import java.util.List;

public class StringPairTuple {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BTupleType TYPE = new BTupleType("", AuthModule.MODULE, 6, false, false);

    private StringPairTuple() {}

    public static BTupleType get() {
        if (initialized) {
            return TYPE;
        }
        // When the thread already running setup calls back in, it gets TYPE as it stands rather
        // than re-running setup.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return TYPE;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BTupleType type = TYPE;
                type.setCyclic(false);
                List<Type> memberTypes = new ArrayList<>();
                memberTypes.add( PredefinedTypes.TYPE_STRING);
                memberTypes.add( PredefinedTypes.TYPE_STRING);
                type.setMemberTypes(memberTypes, null);
                TypeInitializer.loadTypeAnnotations();
                // Set last, so the lock-free check never hands out a type without members; if
                // setup throws, the finally still unlocks and a later call retries.
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return TYPE;
    }
}
