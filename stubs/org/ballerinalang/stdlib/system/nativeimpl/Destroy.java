// Stands in for ballerina/system's native org.ballerinalang.stdlib.system.nativeimpl.Destroy (no registry serves
// it).
package org.ballerinalang.stdlib.system.nativeimpl;

import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Process.destroy: ends the process.
 */
public final class Destroy {

    private Destroy() {
    }

    public static void destroy(ObjectValue process) {
        SystemUtils.process(process).destroy();
    }
}
