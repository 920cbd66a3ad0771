// Stand-in for the Ballerina runtime (io.ballerina.runtime), not the runtime: only what ballerina/auth calls.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BString;

public interface ArrayValue {
    int size();

    Object getRefValue(long index);

    BString getBString(long index);

    byte[] getBytes();
}
