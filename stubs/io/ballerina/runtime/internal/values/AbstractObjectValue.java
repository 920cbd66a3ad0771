// Stand-in for the Ballerina runtime (io.ballerina.runtime), not the runtime: only what ballerina/auth calls.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.types.BObjectType;

public abstract class AbstractObjectValue implements BObject {
    private final Type type;

    protected AbstractObjectValue(Type type) {
        this.type = type;
    }

    protected void checkFieldUpdate(String fieldName, Object value) {
        // Only the name is checked; the runtime also type-checks the value.
        if (!((BObjectType) type).getFields().containsKey(fieldName)) {
            throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }
}
