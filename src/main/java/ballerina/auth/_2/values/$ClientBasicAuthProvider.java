package ballerina.auth._2.values;

import ballerina.auth._2.auth_errors;
import ballerina.auth._2.constants.strings.s0;
import ballerina.auth._2.constants.strings.s1;
import ballerina.auth._2.constants.strings.s2;
import ballerina.auth._2.constants.strings.s3;
import ballerina.auth._2.constants.strings.s4;
import ballerina.auth._2.constants.strings.s5;
import ballerina.auth._2.identifiers.global_vars.$prepareError_err;
import ballerina.lang_0046array._0.array;
import ballerina.lang_0046string._0.string;
import ballerina.lang_0046value._0.value;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.util.concurrent.locks.ReentrantLock;

public class $ClientBasicAuthProvider extends AbstractObjectValue implements BObject {

    MapValue credentialsConfig;
    public ReentrantLock $lock = new ReentrantLock();

    public Object generateToken(Strand $strand) {
        Object mergeResult;
        MapValueImpl credentialsConfig = (MapValueImpl) this.get(s0.s);
        boolean invalidCredentials = TypeChecker.isEqual(credentialsConfig.getStringValue(s1.s), s2.s);
        if (!invalidCredentials) {
            credentialsConfig = (MapValueImpl) this.get(s0.s);
            invalidCredentials = TypeChecker.isEqual(credentialsConfig.getStringValue(s3.s), s2.s);
        }

        if (!invalidCredentials) {
            MapValueImpl credentialsConfig0 = (MapValueImpl) this.get(s0.s);

            mergeResult = array.toBase64($strand,
                    string.toBytes($strand, credentialsConfig0.getStringValue(s1.s).concat(
                            s5.s).concat(credentialsConfig0.getStringValue(s3.s))));

        } else {
            // default value of prepareError's optional error parameter
            Object defaultErr = $prepareError_err.v.function.apply(new Object[]{$strand, s4.s});
            mergeResult = auth_errors.prepareError($strand, s4.s, defaultErr);

        }
        return mergeResult;

    }

    public Object $init$(Strand $strand, MapValue credentialsConfig) {
        return this.call($strand, "init", new Object[]{credentialsConfig});

    }

    public Object init(Strand $strand, MapValue credentialsConfig) {
        Object jvmTypecastResult = value.cloneReadOnly($strand, credentialsConfig);

        this.setOnInitialization(s0.s, ((MapValueImpl) jvmTypecastResult));

        return null;

    }

    public $ClientBasicAuthProvider(Type $type) {
        super($type);

    }

    @Override
    public Object call(Strand $strand, String $funcName, Object... $args) {
        switch ($funcName) {
            case "init":
                this.init($strand, (MapValueImpl) $args[0]);
                return null;
            case "$init$":
                this.$init$($strand, (MapValueImpl) $args[0]);
                return null;
            case "generateToken":
                return this.generateToken($strand);
        }
        throw new ErrorValue(
                StringUtils.fromString(
                        "No such method: " + $funcName));
    }

    @Override
    public Object get(BString $fieldName) {
        return get($fieldName.getValue());
    }

    public Object get(String $fieldName) {
        switch ($fieldName) {
            case "credentialsConfig":
                return this.credentialsConfig;
        }
        throw new ErrorValue(
                StringUtils.fromString("No such field: " + $fieldName));
    }

    @Override
    public void set(BString $fieldName, Object $value) {
        checkFieldUpdate($fieldName.getValue(), $value);
        set($fieldName.getValue(), $fieldName, $value);
    }

    protected void set(String $fieldName, BString $fieldNameBstring, Object $value) {
        switch ($fieldName) {
            case "credentialsConfig":
                this.credentialsConfig = ((MapValueImpl) ($value));
                return;
        }
        throw new ErrorValue(
                StringUtils.fromString("No such field: " + $fieldName));
    }

    public void setOnInitialization(BString $fieldName, Object $value) {
        set($fieldName.getValue(), $fieldName, $value);
    }
}
