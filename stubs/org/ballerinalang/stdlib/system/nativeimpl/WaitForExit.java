// Stands in for ballerina/system's native org.ballerinalang.stdlib.system.nativeimpl.WaitForExit (no registry
// serves it).
package org.ballerinalang.stdlib.system.nativeimpl;

import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Process.waitForExit: waits for the process to end and gives its exit code.
 */
public final class WaitForExit {

    private WaitForExit() {
    }

    public static Object waitForExit(ObjectValue process) {
        try {
            return (long) SystemUtils.process(process).waitFor();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return SystemUtils.error("{ballerina/system}InvalidOperationError", "interrupted while waiting");
        }
    }
}
