/*
 * Builds a table value once, at class initialization, and publishes it through v. The table type
 * is an intersection of a keyed table type with the read-only type, and its rows are typed as an
 * intersection of AuthInfo with read-only. The single starting row sets both the UsernameKey and
 * PasswordKey fields to EmptyString.VALUE.
 */
package ballerina.auth._2.identifiers.global_vars;

import ballerina.auth._2.constants.array_types.StringArray;
import ballerina.auth._2.constants.array_types.ReadonlyAuthInfoArray;
import ballerina.auth._2.constants.modules.AuthModule;
import ballerina.auth._2.constants.strings.UsernameKey;
import ballerina.auth._2.constants.strings.EmptyString;
import ballerina.auth._2.constants.strings.PasswordKey;
import ballerina.auth._2.constants.type_ref_types.AuthInfo;
import ballerina.auth._2.typedescs.$_ballerina_0047auth_00582_0058AuthInfo___readonly_;
import ballerina.auth._2.types.record_types._ballerina_0047auth_00582_0058AuthInfo___readonly_;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BTableType;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TableValue;
import io.ballerina.runtime.internal.values.TableValueImpl;

/**
 * Serves only as a holder for the static table; nothing here adds or removes rows.
 */
public class users {

 // read-only table of AuthInfo records keyed by "username", holding one default entry
 public static TableValue v;
 static {
 // TableValueImpl takes the table type, an array of starting rows, and an array naming the key
 // fields. A fresh row typedesc with the same intersection type is built twice, once to
 // instantiate the row and once as the row array's element typedesc, and that intersection type
 // appears again inside the table type, so all three must change together. The key array holds
 // UsernameKey.VALUE, while the table types spell the key as the literal "username".
 v  = new TableValueImpl(
         new BIntersectionType("", AuthModule.MODULE, new Type[]{new BTableType(AuthInfo.get(), new String[]{"username"}, false), PredefinedTypes.TYPE_READONLY},
                 new BTableType(new BIntersectionType("", AuthModule.MODULE, new Type[]{AuthInfo.get(), PredefinedTypes.TYPE_READONLY}, _ballerina_0047auth_00582_0058AuthInfo___readonly_.get(), 0x6, true), new String[]{"username"}, true), 0x6, true),
         new ArrayValueImpl(ReadonlyAuthInfoArray.t, new ListInitialValueEntry.ExpressionEntry[]{
                 new ListInitialValueEntry.ExpressionEntry(new $_ballerina_0047auth_00582_0058AuthInfo___readonly_(new BIntersectionType("", AuthModule.MODULE, new Type[]{AuthInfo.get(), PredefinedTypes.TYPE_READONLY}, _ballerina_0047auth_00582_0058AuthInfo___readonly_.get(), 0x6, true))
                         .instantiate(new BMapInitialValueEntry[]{new MappingInitialValueEntry.KeyValueEntry(UsernameKey.VALUE, EmptyString.VALUE), new MappingInitialValueEntry.KeyValueEntry(PasswordKey.VALUE, EmptyString.VALUE)}))},
                 new $_ballerina_0047auth_00582_0058AuthInfo___readonly_(new BIntersectionType("", AuthModule.MODULE, new Type[]{AuthInfo.get(), PredefinedTypes.TYPE_READONLY}, _ballerina_0047auth_00582_0058AuthInfo___readonly_.get(), 0x6, true))),
         new ArrayValueImpl(StringArray.t, new ListInitialValueEntry.ExpressionEntry[]{new ListInitialValueEntry.ExpressionEntry(UsernameKey.VALUE)}));
    }

 /**
  * The private constructor blocks instantiation, so the table is reachable only through the static
  * field.
  */
 private users() {
    }
}
