// Stands in for the runtime's org.ballerinalang.jvm.observability.ObserveUtils (no registry serves it).
package org.ballerinalang.jvm.observability;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ErrorValue;

/**
 * Observation hooks around resource and remote calls. No metrics or tracing backend is configured in this
 * runtime, so there is nothing to report to and the observations record nothing.
 */
public final class ObserveUtils {

    private ObserveUtils() {
    }

    public static void startResourceObservation(Strand strand, String serviceName, String resourceName) {
    }

    public static void startCallableObservation(Strand strand, String connectorName, String actionName) {
    }

    public static void reportError(Strand strand, ErrorValue error) {
    }

    public static void stopObservation(Strand strand) {
    }
}
