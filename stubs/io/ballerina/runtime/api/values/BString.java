// Stand-in for the Ballerina runtime (io.ballerina.runtime), not the runtime: only what ballerina/auth calls.
package io.ballerina.runtime.api.values;

public interface BString {
    String getValue();

    BString concat(BString str);
}
