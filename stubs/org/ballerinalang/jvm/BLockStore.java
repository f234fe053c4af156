// Stands in for the runtime's org.ballerinalang.jvm.BLockStore (no registry serves it).
package org.ballerinalang.jvm;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.util.exceptions.BallerinaErrorReasons;

/**
 * A module's named locks over its global variables.
 */
public class BLockStore {
    private final Map<String, BLock> globalLockMap = new ConcurrentHashMap<>();

    public BLock getLockFromMap(String lockName) {
        return globalLockMap.computeIfAbsent(lockName, name -> new BLock());
    }

    /** An async call (`start`) is not allowed while the calling strand holds the named lock. */
    public void panicIfInLock(String lockName, Strand strand) {
        BLock lock = globalLockMap.get(lockName);
        if (lock != null && lock.isHeldByCurrentThread()) {
            throw BallerinaErrors.createError(BallerinaErrorReasons.ASYNC_CALL_INSIDE_LOCK,
                    "async invocations are not allowed within a lock statement");
        }
    }
}
