// Stands in for ballerina/system's native org.ballerinalang.stdlib.system.nativeimpl.ExitCode (no registry
// serves it).
package org.ballerinalang.stdlib.system.nativeimpl;

import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Process.exitCode: the exit code of a process that has ended; an InvalidOperationError while it still runs.
 */
public final class ExitCode {

    private ExitCode() {
    }

    public static Object exitCode(ObjectValue process) {
        try {
            return (long) SystemUtils.process(process).exitValue();
        } catch (IllegalThreadStateException e) {
            return SystemUtils.error("{ballerina/system}InvalidOperationError", "process has not yet terminated");
        }
    }
}
