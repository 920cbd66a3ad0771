// Stand-in for the Ballerina runtime (io.ballerina.runtime), not the runtime: only what ballerina/auth calls.
package io.ballerina.runtime.api;

/**
 * Compared by identity, lacking the equals of the runtime's Module.
 */
public class Module {
    private final String org;
    private final String name;
    private final String majorVersion;

    public Module(String org, String name, String majorVersion, boolean isTestPkg) {
        this.org = org;
        this.name = name;
        this.majorVersion = majorVersion;
    }

    public String getOrg() {
        return org;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return org + "/" + name + ":" + majorVersion;
    }
}
