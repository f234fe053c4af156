// Stands in for the runtime's org.ballerinalang.jvm.values.api.BHandle (no registry serves it).
package org.ballerinalang.jvm.values.api;

/**
 * Public view of a handle (a Java object held by compiled code).
 */
public interface BHandle {
}
