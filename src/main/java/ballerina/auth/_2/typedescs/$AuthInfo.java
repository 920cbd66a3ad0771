/*
 * Wraps the AuthInfo record type as a typedesc that can create values. instantiate() returns the
 * zero value reported by the AuthInfo.get() type, while the entry-array overload builds a new
 * ballerina.auth._2.values.$AuthInfo tied to this descriptor and fills it from the entries.
 */
package ballerina.auth._2.typedescs;

import ballerina.auth._2.types.record_types.AuthInfo;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $AuthInfo extends TypedescValueImpl implements TypedescValue {
    /**
     * Assigned only by the two-argument constructor and left null by the one-argument one.
     */
    MapValue $annotations;
    /**
     * Created during class initialization, so AuthInfo.get() must already work at that point.
     */
    public static TypedescValue v = new $AuthInfo(AuthInfo.get());

    public $AuthInfo(Type describingType) {
        super(describingType);
    }

    public $AuthInfo(Type describingType, MapValue $annotations) {
        super(describingType, $annotations);
        this.$annotations = $annotations;
    }

    public Object instantiate() {
        return AuthInfo.get().getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] $values) {
        ballerina.auth._2.values.$AuthInfo $value = new ballerina.auth._2.values.$AuthInfo<>(this);
        // Fails with ClassCastException unless the array was created as a BMapInitialValueEntry[].
        $value.populateInitialValues((BMapInitialValueEntry[]) $values);
        return $value;
    }
}
