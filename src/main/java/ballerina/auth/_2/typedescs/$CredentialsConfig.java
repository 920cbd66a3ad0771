/*
 * Wraps the CredentialsConfig record type as a typedesc that can create values. The no-argument
 * instantiate() hands back the type's zero value, and the entry-array overload makes a fresh
 * ballerina.auth._2.values.$CredentialsConfig bound to this descriptor, populated from the
 * supplied entries.
 */
package ballerina.auth._2.typedescs;

import ballerina.auth._2.types.record_types.CredentialsConfig;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $CredentialsConfig extends TypedescValueImpl implements TypedescValue {
    /**
     * Only the two-argument constructor sets this field; otherwise it remains null.
     */
    MapValue $annotations;
    /**
     * Built once when the class initializes, which calls CredentialsConfig.get() at that time.
     */
    public static TypedescValue v = new $CredentialsConfig(CredentialsConfig.get());

    public $CredentialsConfig(Type describingType) {
        super(describingType);
    }

    public $CredentialsConfig(Type describingType, MapValue $annotations) {
        super(describingType, $annotations);
        this.$annotations = $annotations;
    }

    public Object instantiate() {
        return CredentialsConfig.get().getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] $values) {
        ballerina.auth._2.values.$CredentialsConfig $value = new ballerina.auth._2.values.$CredentialsConfig<>(this);
        // The array's runtime type must be BMapInitialValueEntry[] or a subtype, or the cast
        // throws ClassCastException.
        $value.populateInitialValues((BMapInitialValueEntry[]) $values);
        return $value;
    }
}
