// Stand-in for the Ballerina runtime (io.ballerina.runtime), not the runtime: only what ballerina/auth calls.
package io.ballerina.runtime.api.utils;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class StringUtils {
    private StringUtils() {}

    public static BString fromString(String s) {
        return s == null ? null : new BmpStringValue(s);
    }
}
