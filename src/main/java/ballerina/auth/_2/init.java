package ballerina.auth._2;

import ballerina.auth._2.constants.modules.AuthModule;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.internal.scheduling.Strand;

public class init {

    // The module that the native code of ballerina/auth runs in, kept by setModule.
    public static Module module;

    public static void init(Strand strand) {
        setModule(strand);
    }

    /**
     * The strand is unused, and module is reassigned on every init call.
     */
    public static void setModule(Strand strand) {
        module = AuthModule.MODULE;
    }
}
