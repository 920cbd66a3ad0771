// Stand-in for the Ballerina runtime (io.ballerina.runtime), not the runtime: only what ballerina/auth calls.
package io.ballerina.runtime.api.types;

public interface Field {
    Type getFieldType();
}
