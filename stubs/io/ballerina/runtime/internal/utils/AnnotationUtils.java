// Stand-in for the Ballerina runtime (io.ballerina.runtime), not the runtime: only what ballerina/auth calls.
package io.ballerina.runtime.internal.utils;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.MapValue;

public class AnnotationUtils {
    private AnnotationUtils() {}

    // ballerina/auth declares no annotations, so its annotation map holds nothing to attach to a type.
    public static void processAnnotations(MapValue globalAnnotMap, Type type) {
    }
}
