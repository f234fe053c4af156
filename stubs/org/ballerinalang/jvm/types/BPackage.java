// Stands in for the runtime's org.ballerinalang.jvm.types.BPackage (no registry serves it).
package org.ballerinalang.jvm.types;

/**
 * A module's identity: org, name and version. toString gives "org/name" or "org/name:version".
 */
public class BPackage {
    private final String org;
    private final String name;
    private final String version;

    public BPackage(String org, String name, String version) {
        this.org = org;
        this.name = name;
        this.version = version;
    }

    public BPackage(String org, String name) {
        this(org, name, "");
    }

    @Override
    public String toString() {
        String key = org + "/" + name;
        return version == null || version.isEmpty() ? key : key + ":" + version;
    }
}
