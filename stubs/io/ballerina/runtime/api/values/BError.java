// Stand-in for the Ballerina runtime (io.ballerina.runtime), not the runtime: only what ballerina/auth calls.
package io.ballerina.runtime.api.values;

public abstract class BError extends RuntimeException {
    protected BError(String message, BError cause) {
        super(message, cause);
    }

    public abstract BString getErrorMessage();

    @Override
    public BError getCause() {
        return (BError) super.getCause();
    }
}
