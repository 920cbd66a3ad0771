/*
 * Wraps the _ballerina_0047auth_00582_0058LdapConnection___readonly_ record type as a typedesc
 * that can create values. instantiate() with no arguments returns that type's zero value. The
 * overload taking entries constructs a new value of the same-named class in
 * ballerina.auth._2.values, linked to this descriptor and filled from those entries.
 */
package ballerina.auth._2.typedescs;

import ballerina.auth._2.types.record_types._ballerina_0047auth_00582_0058LdapConnection___readonly_;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $_ballerina_0047auth_00582_0058LdapConnection___readonly_ extends TypedescValueImpl implements TypedescValue {
    /**
     * Set only by the two-argument constructor, and null after the one-argument constructor.
     */
    MapValue $annotations;
    /**
     * Created during class initialization, so the type's get() must already be callable then.
     */
    public static TypedescValue v = new $_ballerina_0047auth_00582_0058LdapConnection___readonly_(_ballerina_0047auth_00582_0058LdapConnection___readonly_.get());

    public $_ballerina_0047auth_00582_0058LdapConnection___readonly_(Type describingType) {
        super(describingType);
    }

    public $_ballerina_0047auth_00582_0058LdapConnection___readonly_(Type describingType, MapValue $annotations) {
        super(describingType, $annotations);
        this.$annotations = $annotations;
    }

    public Object instantiate() {
        return _ballerina_0047auth_00582_0058LdapConnection___readonly_.get().getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] $values) {
        // Every call produces a separate value; nothing is shared between calls.
        ballerina.auth._2.values.$_ballerina_0047auth_00582_0058LdapConnection___readonly_ $value = new ballerina.auth._2.values.$_ballerina_0047auth_00582_0058LdapConnection___readonly_<>(this);
        // The array itself must be a BMapInitialValueEntry[], or ClassCastException is thrown even
        // when each element is a map entry.
        $value.populateInitialValues((BMapInitialValueEntry[]) $values);
        return $value;
    }
}
