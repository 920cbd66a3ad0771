// Stand-in for the Ballerina runtime (io.ballerina.runtime), not the runtime: only what ballerina/auth calls.
package io.ballerina.runtime.api.values;

import io.ballerina.runtime.api.types.Type;

public abstract class BError extends RuntimeException {
    protected BError(String message, BError cause) {
        super(message, cause);
    }

    public abstract BString getErrorMessage();

    @Override
    public BError getCause() {
        return (BError) super.getCause();
    }

    public abstract Object getDetails();

    public abstract Type getType();
}
