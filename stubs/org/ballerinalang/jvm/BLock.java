// Stands in for the runtime's org.ballerinalang.jvm.BLock (no registry serves it).
package org.ballerinalang.jvm;

import java.util.concurrent.locks.ReentrantLock;

import org.ballerinalang.jvm.scheduling.Strand;

/**
 * The lock behind a `lock` statement over a variable. Strands run on their own threads, so a plain
 * reentrant lock is enough.
 */
public class BLock {
    private final ReentrantLock lock = new ReentrantLock();

    public void lock(Strand strand) {
        lock.lock();
    }

    public void unlock() {
        lock.unlock();
    }

    public boolean isHeldByCurrentThread() {
        return lock.isHeldByCurrentThread();
    }
}
