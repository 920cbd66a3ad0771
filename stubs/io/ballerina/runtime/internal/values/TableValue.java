// Stand-in for the Ballerina runtime (io.ballerina.runtime), not the runtime: only what ballerina/auth calls.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;

public interface TableValue<K, V> {
    Type getType();

    int size();

    boolean containsKey(Object key);

    V get(Object key);
}
