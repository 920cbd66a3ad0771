// Stand-in for the Ballerina runtime (io.ballerina.runtime), not the runtime: only what ballerina/auth calls.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.types.BArrayType;

import java.util.Arrays;

// A list value: a Ballerina array or tuple of values, or a byte[] kept as Java bytes.
public class ArrayValueImpl implements ArrayValue {
    private final Type type;
    private final Object[] refValues;
    private final byte[] byteValues;

    public ArrayValueImpl(Type type, ListInitialValueEntry.ExpressionEntry[] initialValues) {
        this.type = type;
        this.refValues = Arrays.stream(initialValues).map(entry -> entry.value).toArray();
        this.byteValues = null;
    }

    public ArrayValueImpl(Type type, ListInitialValueEntry.ExpressionEntry[] initialValues,
                          TypedescValue elementTypedesc) {
        this(type, initialValues);
    }

    public ArrayValueImpl(byte[] values, boolean readonly) {
        this.type = new BArrayType(PredefinedTypes.TYPE_BYTE, -1, readonly, 0);
        this.refValues = null;
        this.byteValues = values;
    }

    @Override
    public int size() {
        return byteValues != null ? byteValues.length : refValues.length;
    }

    @Override
    public Object getRefValue(long index) {
        // An index out of range throws a Java ArrayIndexOutOfBoundsException here, where the
        // runtime range-checks first and raises a Ballerina index-out-of-range error.
        return refValues[(int) index];
    }

    @Override
    public BString getBString(long index) {
        return (BString) refValues[(int) index];
    }

    @Override
    public byte[] getBytes() {
        return byteValues.clone();
    }

    @Override
    public String toString() {
        return byteValues != null ? Arrays.toString(byteValues) : Arrays.toString(refValues);
    }
}
