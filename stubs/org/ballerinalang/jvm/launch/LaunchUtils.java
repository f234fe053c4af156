// Stands in for the runtime's org.ballerinalang.jvm.launch.LaunchUtils (no registry serves it).
package org.ballerinalang.jvm.launch;

import org.ballerinalang.stdlib.config.ConfigRegistry;

/**
 * Program start-up helpers called by each module's main.
 */
public final class LaunchUtils {

    private LaunchUtils() {
    }

    /** Takes the configuration arguments (config file, key=value overrides) into the config store that
     * ballerina/config reads; returns the remaining arguments for the entry function. */
    public static String[] initConfigurations(String[] args) {
        return ConfigRegistry.init(args);
    }

    /** The runtime itself serves nothing (no observability endpoints are configured here). */
    public static void startListeners(boolean isService) {
    }

    public static void stopListeners(boolean isService) {
    }
}
