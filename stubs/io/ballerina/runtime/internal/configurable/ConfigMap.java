// Stand-in for the Ballerina runtime (io.ballerina.runtime), not the runtime: only what ballerina/auth calls.
package io.ballerina.runtime.internal.configurable;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BTableType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TableValueImpl;
import org.tomlj.Toml;
import org.tomlj.TomlArray;
import org.tomlj.TomlParseResult;
import org.tomlj.TomlTable;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

// The configurable values of Config.toml: each file named in BAL_CONFIG_FILES, else ./Config.toml.
// A variable is found at [org.module] name = ..., and given in the variable's own type.
public class ConfigMap {
    private ConfigMap() {}

    // The variable's value, or null when no file gives it.
    public static Object get(VariableKey key) {
        // Only the [org.module] table is searched, and isRequired is never read, so a missing
        // value gives null; the Ballerina runtime reports a required configurable that is not
        // given as an error.
        List<String> path = List.of(key.module.getOrg(), key.module.getName(), key.variable);
        // The files are read and parsed again on every call, where the runtime resolves
        // configurables once at startup.
        for (Path file : configFiles()) {
            Object value = parse(file).get(path);
            if (value != null) {
                return toValue(value, key.type);
            }
        }
        return null;
    }

    private static List<Path> configFiles() {
        List<Path> files = new ArrayList<>();
        String configFiles = System.getenv("BAL_CONFIG_FILES");
        if (configFiles != null && !configFiles.isBlank()) {
            for (String file : configFiles.split(File.pathSeparator)) {
                files.add(Path.of(file));
            }
        } else if (Files.exists(Path.of("Config.toml"))) {
            files.add(Path.of("Config.toml"));
        }
        return files;
    }

    private static TomlParseResult parse(Path file) {
        try {
            TomlParseResult result = Toml.parse(file);
            if (result.hasErrors()) {
                throw new ErrorValue(StringUtils.fromString("invalid TOML file '" + file + "': "
                        + result.errors().get(0)));
            }
            return result;
        } catch (IOException e) {
            throw new ErrorValue(StringUtils.fromString("cannot read config file '" + file + "': " + e));
        }
    }

    private static Object toValue(Object toml, Type type) {
        if (type instanceof BIntersectionType) {
            Object value = toValue(toml, ((BIntersectionType) type).getEffectiveType());
            if (value instanceof MapValueImpl) {
                ((MapValueImpl<?, ?>) value).freezeDirect();
            }
            return value;
        }
        if (type instanceof BTypeReferenceType) {
            return toValue(toml, ((BTypeReferenceType) type).getReferredType());
        }
        // Values are not checked against the type: a TOML string becomes a string whatever the
        // type, and other scalars come back as tomlj gives them, while the runtime reports a type
        // mismatch.
        if (toml instanceof String) {
            return StringUtils.fromString((String) toml);
        }
        if (type instanceof BTableType) {
            BTableType tableType = (BTableType) type;
            List<ListInitialValueEntry.ExpressionEntry> keys = new ArrayList<>();
            for (String fieldName : tableType.getFieldNames()) {
                keys.add(new ListInitialValueEntry.ExpressionEntry(StringUtils.fromString(fieldName)));
            }
            return new TableValueImpl<>(type, toArray((TomlArray) toml, tableType.getConstrainedType()),
                    new ArrayValueImpl(new BArrayType(PredefinedTypes.TYPE_STRING, -1, true, 0), keys.toArray(new ListInitialValueEntry.ExpressionEntry[0])));
        }
        if (type instanceof BArrayType) {
            return toArray((TomlArray) toml, ((BArrayType) type).getElementType());
        }
        if (type instanceof BRecordType) {
            BRecordType recordType = (BRecordType) type;
            MapValueImpl<Object, Object> record = new MapValueImpl<>(recordType);
            TomlTable table = (TomlTable) toml;
            for (String fieldName : table.keySet()) {
                Field field = recordType.getFields().get(fieldName);
                record.put(StringUtils.fromString(fieldName), toValue(table.get(fieldName),
                        field != null ? field.getFieldType() : recordType.restFieldType));
            }
            return record;
        }
        return toml;
    }

    private static ArrayValueImpl toArray(TomlArray array, Type elementType) {
        ListInitialValueEntry.ExpressionEntry[] entries = new ListInitialValueEntry.ExpressionEntry[array.size()];
        for (int i = 0; i < array.size(); i++) {
            entries[i] = new ListInitialValueEntry.ExpressionEntry(toValue(array.get(i), elementType));
        }
        return new ArrayValueImpl(new BArrayType(elementType, -1, false, 0), entries);
    }
}
