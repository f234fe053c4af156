// Stands in for the runtime's org.ballerinalang.jvm.scheduling.Scheduler (no registry serves it).
package org.ballerinalang.jvm.scheduling;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;

/**
 * Runs scheduled functions on a thread pool, each on a new strand that runs to completion (natives block their
 * thread). start() returns once every scheduled function has finished; an immortal scheduler's start() keeps
 * serving (blocks) until the process ends.
 */
public class Scheduler {
    private static final ThreadLocal<Strand> CURRENT = new ThreadLocal<>();

    public volatile boolean immortal;
    private final ExecutorService executor;
    private final Object lock = new Object();
    private int pending;

    public Scheduler(boolean immortal) {
        this(0, immortal);
    }

    /** numThreads 0 means as many threads as the work needs. */
    public Scheduler(int numThreads, boolean immortal) {
        this.immortal = immortal;
        AtomicInteger count = new AtomicInteger();
        java.util.concurrent.ThreadFactory factory = r -> {
            Thread thread = new Thread(r, "ballerina-strand-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
        this.executor = numThreads > 0 ? Executors.newFixedThreadPool(numThreads, factory)
                : Executors.newCachedThreadPool(factory);
    }

    /** The strand running on the current thread (for natives, which are called without one), or null. */
    public static Strand getStrand() {
        return CURRENT.get();
    }

    /**
     * Marks the strand as the one running on this thread, for code that runs a strand on its own thread (e.g. a
     * listener calling a resource) so that natives reached from it find it with getStrand(). Returns the previous
     * one, to be restored afterwards (null clears).
     */
    public static Strand setStrand(Strand strand) {
        Strand previous = CURRENT.get();
        if (strand == null) {
            CURRENT.remove();
        } else {
            CURRENT.set(strand);
        }
        return previous;
    }

    /**
     * Creates a strand for the function, puts it in params[0] and runs the function on the pool; the returned
     * future gets its result or panic.
     */
    @SuppressWarnings("unchecked")
    public FutureValue scheduleFunction(Object params, FPValue<?, ?> fp, Strand parent, BType returnType) {
        Object[] args = (Object[]) params;
        Strand strand = new Strand(this, parent, null);
        args[0] = strand;
        FutureValue future = new FutureValue(strand, returnType);
        Function<Object[], Object> function = (Function<Object[], Object>) (Function<?, ?>) fp.getFunction();
        synchronized (lock) {
            pending++;
        }
        executor.execute(() -> run(strand, future, function, args));
        return future;
    }

    /** For `start` calls made by a running strand: the same as scheduleFunction. */
    public FutureValue scheduleLocal(Object[] params, FPValue<?, ?> fp, Strand parent, BType returnType) {
        return scheduleFunction(params, fp, parent, returnType);
    }

    private void run(Strand strand, FutureValue future, Function<Object[], Object> function, Object[] args) {
        Strand previous = setStrand(strand);
        Object result = null;
        Throwable panic = null;
        try {
            result = function.apply(args);
        } catch (Throwable t) {
            panic = t;
        } finally {
            setStrand(previous);
        }
        future.complete(result, panic);
        synchronized (lock) {
            pending--;
            lock.notifyAll();
        }
    }

    /** Waits until all scheduled work is done; while immortal, waits for good. */
    public void start() {
        synchronized (lock) {
            while (immortal || pending > 0) {
                try {
                    lock.wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }
}
