// Stands in for the cache module's list lock native (org.ballerinalang.stdlib.cache.nativeimpl.Lock): one
// module-wide java.util.concurrent lock guarding the eviction policies' linked lists.
package org.ballerinalang.stdlib.cache.nativeimpl;

import java.util.concurrent.locks.ReentrantLock;

public class Lock {

    static volatile ReentrantLock lock = new ReentrantLock();

    public static void init() {
        lock = new ReentrantLock();
    }

    /** Waits for the lock; true once held. */
    public static boolean tryLock() {
        lock.lock();
        return true;
    }

    public static void releaseLock() {
        if (lock.isHeldByCurrentThread()) {
            lock.unlock();
        }
    }
}
