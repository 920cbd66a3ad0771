/*
 * Basic-auth token provider object that stores a read-only copy of a credentials map and turns it
 * into a Base64 token on request. After construction, $init$ dispatches through call to init. init
 * clones the map read-only and stores it with setOnInitialization, which skips the field-update
 * check that set applies. generateToken reads that stored map back through get and returns either
 * the token string or an error value, both typed as Object. Method calls and field access go by
 * name, and unknown names raise an ErrorValue.
 */
package ballerina.auth._2.values;

import ballerina.auth._2.auth_errors;
import ballerina.auth._2.constants.strings.CredentialsConfigKey;
import ballerina.auth._2.constants.strings.UsernameKey;
import ballerina.auth._2.constants.strings.EmptyString;
import ballerina.auth._2.constants.strings.PasswordKey;
import ballerina.auth._2.constants.strings.UsernameOrPasswordEmptyMessage;
import ballerina.auth._2.constants.strings.Colon;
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

    /**
     * Holds the read-only clone made in init and stays null until init runs.
     */
    MapValue credentialsConfig;
    public ReentrantLock $lock = new ReentrantLock();

    public Object generateToken(Strand $strand) {
        Object result;
        MapValueImpl credentialsConfig = (MapValueImpl) this.get(CredentialsConfigKey.VALUE);
        // The password is compared only when the username passed, so an empty username alone is
        // enough to select the error branch.
        boolean invalidCredentials = TypeChecker.isEqual(credentialsConfig.getStringValue(UsernameKey.VALUE), EmptyString.VALUE);
        if (!invalidCredentials) {
            invalidCredentials = TypeChecker.isEqual(credentialsConfig.getStringValue(PasswordKey.VALUE), EmptyString.VALUE);
        }

        if (!invalidCredentials) {
            // For username u and password p, the token is the Base64 encoding of the string bytes
            // of u, then the Colon constant, then p.
            result = array.toBase64($strand,
                    string.toBytes($strand, credentialsConfig.getStringValue(UsernameKey.VALUE).concat(
                            Colon.VALUE).concat(credentialsConfig.getStringValue(PasswordKey.VALUE))));

        } else {
            // default value of prepareError's optional error parameter
            Object defaultErr = $prepareError_err.v.function.apply(new Object[]{$strand, UsernameOrPasswordEmptyMessage.VALUE});
            // The empty-credentials message is passed both directly and through the default error
            // built from the same message.
            result = auth_errors.prepareError($strand, UsernameOrPasswordEmptyMessage.VALUE, defaultErr);

        }
        return result;

    }

    public Object $init$(Strand $strand, MapValue credentialsConfig) {
        // init runs through the by-name dispatch in call, which discards init's result and returns
        // null.
        return this.call($strand, "init", new Object[]{credentialsConfig});

    }

    public Object init(Strand $strand, MapValue credentialsConfig) {
        // Because the map is cloned read-only, later changes to the caller's map do not reach the
        // provider.
        Object readOnlyCredentialsConfig = value.cloneReadOnly($strand, credentialsConfig);

        this.setOnInitialization(CredentialsConfigKey.VALUE, ((MapValueImpl) readOnlyCredentialsConfig));

        return null;

    }

    public $ClientBasicAuthProvider(Type $type) {
        super($type);

    }

    @Override
    public Object call(Strand $strand, String $funcName, Object... $args) {
        switch ($funcName) {
            case "init":
                // The argument is cast to MapValueImpl, so a non-map argument fails with
                // ClassCastException.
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
        // The update check runs before the write, while setOnInitialization skips it so that init
        // can fill the field.
        checkFieldUpdate($fieldName.getValue(), $value);
        set($fieldName.getValue(), $fieldName, $value);
    }

    protected void set(String $fieldName, BString $fieldNameBstring, Object $value) {
        switch ($fieldName) {
            case "credentialsConfig":
                // credentialsConfig is the only field, and any value that is not a MapValueImpl
                // fails the cast.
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
