// Stands in for the runtime's org.ballerinalang.jvm.values.SimpleValue (no registry serves it).
package org.ballerinalang.jvm.values;

/**
 * Marker base of simple runtime values that are not Java boxes; interop wrappers hand these back unwrapped.
 */
public abstract class SimpleValue {
}
