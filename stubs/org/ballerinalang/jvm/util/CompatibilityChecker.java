// Stands in for the runtime's org.ballerinalang.jvm.util.CompatibilityChecker (no registry serves it).
package org.ballerinalang.jvm.util;

/**
 * Warns when the running Java version is older than the one the modules were compiled for.
 */
public final class CompatibilityChecker {

    private CompatibilityChecker() {
    }

    public static void verifyJavaCompatibility(String compiledVersion) {
        int compiled = majorVersion(compiledVersion);
        int running = majorVersion(System.getProperty("java.version"));
        if (running < compiled) {
            System.err.println("warning: the program was compiled for Java " + compiledVersion
                    + " and may not run on Java " + System.getProperty("java.version"));
        }
    }

    private static int majorVersion(String version) {
        String[] parts = version.split("[._\\-+]");
        int first = Integer.parseInt(parts[0]);
        return first == 1 && parts.length > 1 ? Integer.parseInt(parts[1]) : first;
    }
}
