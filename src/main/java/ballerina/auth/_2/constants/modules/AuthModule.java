/*
 * Shared Ballerina runtime Module identity for org ballerina, module auth, major version 2.
 */
package ballerina.auth._2.constants.modules;

import io.ballerina.runtime.api.Module;

public class AuthModule {

    public static Module MODULE = new Module("ballerina", "auth", "2", false);

    private AuthModule() {}
}
