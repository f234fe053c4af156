// Stands in for the runtime's org.ballerinalang.jvm.BLockStore (no registry serves it).
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.scheduling.Strand;

/**
 * A module's named locks over its global variables. No compiled code takes a named lock, so no strand ever holds one.
 */
public class BLockStore {

    /** An async call (`start`) is not allowed while the calling strand holds the named lock; none is ever held. */
    public void panicIfInLock(String lockName, Strand strand) {
    }
}
