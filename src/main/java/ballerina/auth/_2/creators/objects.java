/*
 * Creates the module's provider objects by type name. For each known type, it builds the value
 * class over its object type descriptor and runs the object's "$init$" with the caller's
 * arguments. The new object is returned only if that initialiser does not report an error. Three
 * types are recognised: the file user-store provider, the LDAP user-store provider and the client
 * basic-auth provider.
 */
package ballerina.auth._2.creators;

import ballerina.auth._2.types.object_types.ClientBasicAuthProvider;
import ballerina.auth._2.types.object_types.ListenerFileUserStoreBasicAuthProvider;
import ballerina.auth._2.types.object_types.ListenerLdapUserStoreBasicAuthProvider;
import ballerina.auth._2.values.$ClientBasicAuthProvider;
import ballerina.auth._2.values.$ListenerFileUserStoreBasicAuthProvider;
import ballerina.auth._2.values.$ListenerLdapUserStoreBasicAuthProvider;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.values.ErrorValue;

public class objects {

    /**
     * Public entry point; it forwards to createObjectValue0 without changes.
     */
    public static BObject createObjectValue(String type, Strand strand, Object[] args) {
        return createObjectValue0(type, strand, args);
    }

    /**
     * The same three steps repeat in every case: construct, call "$init$", and then check the
     * result.
     */
    public static BObject createObjectValue0(String type, Strand strand, Object[] args) {
        BObject o;
        Object _result;
        switch (type) {
            case "ListenerFileUserStoreBasicAuthProvider": {
                // The descriptor from get() is cast to BObjectType, so a descriptor of another
                // kind would throw ClassCastException.
                o = new $ListenerFileUserStoreBasicAuthProvider((BObjectType) ListenerFileUserStoreBasicAuthProvider.get());
                // "$init$" signals failure by returning a BError rather than throwing it.
                // Converting that result into a thrown BError keeps a failed object from reaching
                // the caller. Any other return value, null included, is discarded.
                _result = o.call(strand, "$init$", args);
                if (_result instanceof BError) {
                    throw (BError) _result;
                }
                return o;
            }
            case "ListenerLdapUserStoreBasicAuthProvider": {
                // Same pattern as above, with the LDAP user-store provider's value class and type
                // descriptor.
                o = new $ListenerLdapUserStoreBasicAuthProvider((BObjectType) ListenerLdapUserStoreBasicAuthProvider.get());
                _result = o.call(strand, "$init$", args);
                if (_result instanceof BError) {
                    throw (BError) _result;
                }
                return o;
            }
            case "ClientBasicAuthProvider": {
                // Same pattern again, for the client basic-auth provider.
                o = new $ClientBasicAuthProvider((BObjectType) ClientBasicAuthProvider.get());
                _result = o.call(strand, "$init$", args);
                if (_result instanceof BError) {
                    throw (BError) _result;
                }
                return o;
            }
            // Unrecognised type names throw an ErrorValue naming the type; a null name throws
            // NullPointerException from the switch.
            default: throw new ErrorValue(StringUtils.fromString("No such object: " + type));
        }
    }


}
