// Stand-in for the Ballerina runtime (io.ballerina.runtime), not the runtime: only what ballerina/auth calls.
package io.ballerina.runtime.internal;

import java.util.concurrent.locks.ReentrantLock;

public class TypeInitializer {
    public static final ReentrantLock TYPE_INITIALIZING_GLOBAL_LOCK = new ReentrantLock();

    private TypeInitializer() {}

    public static void loadTypeAnnotations() {
    }

    public static void loadTypeAnnotations(Runnable annotationLoader) {
        annotationLoader.run();
    }
}
