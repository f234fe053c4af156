// Stands in for the runtime's org.ballerinalang.jvm.values.api.BArray (no registry serves it).
package org.ballerinalang.jvm.values.api;

/**
 * Public view of an array value.
 */
public interface BArray {
    /**
     * Only size is declared here, unlike the runtime's BArray, which also has element accessors.
     */
    int size();
}
