// Stands in for ballerina/java's native org.ballerinalang.nativeimpl.java.ToString (no registry serves it).
package org.ballerinalang.nativeimpl.java;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.HandleValue;

/**
 * java:toString: the Java toString of the handle's object, or nil for a null handle.
 */
public final class ToString {

    private ToString() {
    }

    public static Object toString(Strand strand, HandleValue value) {
        Object object = value.getValue();
        return object == null ? null : object.toString();
    }
}
