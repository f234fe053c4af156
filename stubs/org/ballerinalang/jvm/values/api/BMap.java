// Stands in for the runtime's org.ballerinalang.jvm.values.api.BMap (no registry serves it).
package org.ballerinalang.jvm.values.api;

import java.util.Map;

/**
 * Public view of a map or record.
 */
public interface BMap<K, V> extends Map<K, V> {
}
