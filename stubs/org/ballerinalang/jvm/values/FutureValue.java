// Stands in for the runtime's org.ballerinalang.jvm.values.FutureValue (no registry serves it).
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;

/**
 * The outcome of a scheduled function: its result, or the panic it ended with.
 */
public class FutureValue implements RefValue {
    public Strand strand;
    public volatile Object result;
    public volatile Throwable panic;
    public volatile boolean isDone;
    private final BType type;

    public FutureValue(Strand strand, BType type) {
        this.strand = strand;
        this.type = type;
    }

    /** Blocks until the function has finished. */
    public synchronized Object get() throws InterruptedException {
        while (!isDone) {
            wait();
        }
        return result;
    }

    /** Records the outcome and wakes anyone waiting in get(). */
    public synchronized void complete(Object result, Throwable panic) {
        this.result = result;
        this.panic = panic;
        this.isDone = true;
        notifyAll();
    }

    @Override
    public BType getType() {
        return type;
    }
}
