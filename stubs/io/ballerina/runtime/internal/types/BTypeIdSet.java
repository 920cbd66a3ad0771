// Stand-in for the Ballerina runtime (io.ballerina.runtime), not the runtime: only what ballerina/auth calls.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;

import java.util.ArrayList;
import java.util.List;

public class BTypeIdSet {
    public final List<String> ids = new ArrayList<>();

    public void add(Module pkg, String typeId, boolean isPrimary) {
        ids.add(pkg + ":" + typeId);
    }
}
