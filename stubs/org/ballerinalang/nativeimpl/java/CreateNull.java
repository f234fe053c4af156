// Stands in for ballerina/java's native org.ballerinalang.nativeimpl.java.CreateNull (no registry serves it).
package org.ballerinalang.nativeimpl.java;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.HandleValue;

/**
 * java:createNull: a handle to Java null.
 */
public final class CreateNull {

    private CreateNull() {
    }

    public static HandleValue createNull(Strand strand) {
        return new HandleValue(null);
    }
}
