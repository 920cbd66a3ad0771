/*
 * Wraps the LdapUserStoreConfig record type as a typedesc that can create values. instantiate()
 * with no arguments returns that type's zero value, while the entry-array overload creates a new
 * ballerina.auth._2.values.$LdapUserStoreConfig tied to this descriptor and fills it from the
 * given entries.
 */
package ballerina.auth._2.typedescs;

import ballerina.auth._2.types.record_types.LdapUserStoreConfig;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $LdapUserStoreConfig extends TypedescValueImpl implements TypedescValue {
    /**
     * Assigned only in the two-argument constructor; null when the one-argument constructor is
     * used.
     */
    MapValue $annotations;
    /**
     * Static instance built during class initialization, so LdapUserStoreConfig.get() must be
     * usable then.
     */
    public static TypedescValue v = new $LdapUserStoreConfig(LdapUserStoreConfig.get());

    public $LdapUserStoreConfig(Type describingType) {
        super(describingType);
    }

    public $LdapUserStoreConfig(Type describingType, MapValue $annotations) {
        super(describingType, $annotations);
        this.$annotations = $annotations;
    }

    public Object instantiate() {
        return LdapUserStoreConfig.get().getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] $values) {
        ballerina.auth._2.values.$LdapUserStoreConfig $value = new ballerina.auth._2.values.$LdapUserStoreConfig<>(this);
        // Throws ClassCastException unless the array's runtime type is BMapInitialValueEntry[].
        $value.populateInitialValues((BMapInitialValueEntry[]) $values);
        return $value;
    }
}
