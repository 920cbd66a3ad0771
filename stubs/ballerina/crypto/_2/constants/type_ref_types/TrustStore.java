// Stand-in for the Ballerina crypto module (ballerina/crypto), not the module: only what ballerina/auth calls.
package ballerina.crypto._2.constants.type_ref_types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

import java.util.LinkedHashMap;
import java.util.Map;

// crypto:TrustStore, a record {string path; string password;}
public class TrustStore {
    private static final Module MODULE = new Module("ballerina", "crypto", "2", false);
    private static final BTypeReferenceType TYPE = new BTypeReferenceType("TrustStore", MODULE, 6, false);

    static {
        BRecordType record = new BRecordType("TrustStore", "TrustStore", MODULE, 1L, true, 6);
        Map<String, Field> fields = new LinkedHashMap<>();
        fields.put("path", new BField(PredefinedTypes.TYPE_STRING, "path", 1L));
        fields.put("password", new BField(PredefinedTypes.TYPE_STRING, "password", 1L));
        record.setFields(fields);
        TYPE.setReferredType(record);
    }

    private TrustStore() {}

    public static BTypeReferenceType get() {
        return TYPE;
    }
}
