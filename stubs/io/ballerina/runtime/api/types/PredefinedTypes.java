// Stand-in for the Ballerina runtime (io.ballerina.runtime), not the runtime: only what ballerina/auth calls.
package io.ballerina.runtime.api.types;

import io.ballerina.runtime.internal.types.BType;

/**
 * Each type here is a bare named BType and not an instance of its own type class, as it is in the
 * Ballerina runtime.
 */
public class PredefinedTypes {
    public static final Type TYPE_STRING = new BType("string", null);
    public static final Type TYPE_BOOLEAN = new BType("boolean", null);
    public static final Type TYPE_BYTE = new BType("byte", null);
    public static final Type TYPE_DECIMAL = new BType("decimal", null);
    public static final Type TYPE_NULL = new BType("()", null);
    public static final Type TYPE_ANY = new BType("any", null);
    public static final Type TYPE_ANYDATA = new BType("anydata", null);
    public static final Type TYPE_READONLY = new BType("readonly", null);
    public static final Type TYPE_READONLY_ANYDATA = new BType("(anydata & readonly)", null);
    public static final Type TYPE_ERROR = new BType("error", null);

    private PredefinedTypes() {}
}
