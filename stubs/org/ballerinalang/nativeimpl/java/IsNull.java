// Stands in for ballerina/java's native org.ballerinalang.nativeimpl.java.IsNull (no registry serves it).
package org.ballerinalang.nativeimpl.java;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.HandleValue;

/**
 * java:isNull: whether the handle refers to Java null.
 */
public final class IsNull {

    private IsNull() {
    }

    public static boolean isNull(Strand strand, HandleValue value) {
        return value.getValue() == null;
    }
}
