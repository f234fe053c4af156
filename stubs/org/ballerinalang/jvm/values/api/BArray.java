// Stands in for the Ballerina runtime's org.ballerinalang.jvm.values.api.BArray (no registry serves it).
package org.ballerinalang.jvm.values.api;

/**
 * Public view of a Ballerina array.
 */
public interface BArray {
    int size();

    Object get(long index);
}
