/*
 * Typedesc for the record type that record_types_2 lists under "(ballerina/crypto:2:TrustStore &
 * readonly)". It wraps that record type and creates values of it, either as the type's zero value
 * or as a map object filled from initial entries.
 */
package ballerina.auth._2.typedescs;

import ballerina.auth._2.types.record_types._ballerina_0047crypto_00582_0058TrustStore___readonly_;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $_ballerina_0047crypto_00582_0058TrustStore___readonly_ extends TypedescValueImpl implements TypedescValue {

    public $_ballerina_0047crypto_00582_0058TrustStore___readonly_(Type type) {
        super(type);
    }

    public $_ballerina_0047crypto_00582_0058TrustStore___readonly_(Type type, MapValue annotations) {
        super(type, annotations);
        this.annotations = annotations;
    }

    MapValue annotations;
    /**
     * Built once when the class loads, through the one-argument constructor, so annotations stays
     * null and the record type's get() runs as soon as this class is loaded.
     */
    public static TypedescValue v = new $_ballerina_0047crypto_00582_0058TrustStore___readonly_(_ballerina_0047crypto_00582_0058TrustStore___readonly_.get());

    public Object instantiate() {
        return _ballerina_0047crypto_00582_0058TrustStore___readonly_.get().getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] initialEntry) {
        ballerina.auth._2.values.$_ballerina_0047crypto_00582_0058TrustStore___readonly_ mapValue = new ballerina.auth._2.values.$_ballerina_0047crypto_00582_0058TrustStore___readonly_(this);
        // The cast throws ClassCastException unless the array passed in was created as a
        // BMapInitialValueEntry[].
        mapValue.populateInitialValues((BMapInitialValueEntry[])initialEntry);
        return mapValue;
    }
}
