// Stands in for ballerina/runtime's native org.ballerinalang.stdlib.runtime.nativeimpl.Sleep (no registry serves
// it).
package org.ballerinalang.stdlib.runtime.nativeimpl;

/**
 * runtime:sleep: blocks the strand's thread for the milliseconds given (strands here block rather than yield).
 */
public final class Sleep {

    private Sleep() {
    }

    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
