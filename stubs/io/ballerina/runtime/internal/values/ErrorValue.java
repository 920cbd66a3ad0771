// Stand-in for the Ballerina runtime (io.ballerina.runtime), not the runtime: only what ballerina/auth calls.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BString;

public class ErrorValue extends BError {
    private final Type type;
    private final BString message;
    private final BMap details;

    public ErrorValue(BString message) {
        // Details stay null here; the runtime gives this error an empty detail map.
        this(PredefinedTypes.TYPE_ERROR, message, null, null);
    }

    public ErrorValue(Type type, BString message, BError cause, BMap details) {
        super(message.getValue(), cause);
        this.type = type;
        this.message = message;
        this.details = details;
    }

    @Override
    public BString getErrorMessage() {
        return message;
    }
}
