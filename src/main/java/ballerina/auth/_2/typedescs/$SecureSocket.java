/*
 * Wraps the SecureSocket record type as a typedesc that can create values. The no-argument
 * instantiate() returns the zero value of SecureSocket.get(), and the entry-array overload builds
 * a fresh ballerina.auth._2.values.$SecureSocket bound to this descriptor, populated from the
 * entries.
 */
package ballerina.auth._2.typedescs;

import ballerina.auth._2.types.record_types.SecureSocket;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $SecureSocket extends TypedescValueImpl implements TypedescValue {
    /**
     * Set only through the two-argument constructor and otherwise null.
     */
    MapValue $annotations;
    /**
     * Created once at class initialization, calling SecureSocket.get() at that point.
     */
    public static TypedescValue v = new $SecureSocket(SecureSocket.get());

    public $SecureSocket(Type describingType) {
        super(describingType);
    }

    public $SecureSocket(Type describingType, MapValue $annotations) {
        super(describingType, $annotations);
        this.$annotations = $annotations;
    }

    public Object instantiate() {
        return SecureSocket.get().getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] $values) {
        ballerina.auth._2.values.$SecureSocket $value = new ballerina.auth._2.values.$SecureSocket<>(this);
        // The cast fails with ClassCastException if the array was not created as a
        // BMapInitialValueEntry[].
        $value.populateInitialValues((BMapInitialValueEntry[]) $values);
        return $value;
    }
}
