// Stands in for ballerina/java's native org.ballerinalang.nativeimpl.java.FromString (no registry serves it).
package org.ballerinalang.nativeimpl.java;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.HandleValue;

/**
 * java:fromString: a handle to the Java String of a string value.
 */
public final class FromString {

    private FromString() {
    }

    public static HandleValue fromString(Strand strand, String value) {
        return new HandleValue(value);
    }
}
