// Stands in for ballerina/java's native org.ballerinalang.nativeimpl.java.JavaUtils (no registry serves it).
package org.ballerinalang.nativeimpl.java;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.HandleValue;

/**
 * java:getClass: a handle to the Java class of the name, or a ClassNotFoundError.
 */
public final class JavaUtils {

    private JavaUtils() {
    }

    public static Object getClass(Strand strand, String name) {
        try {
            return new HandleValue(Class.forName(name));
        } catch (ClassNotFoundException | LinkageError e) {
            return BallerinaErrors.createError("{ballerina/java}ClassNotFoundError", name);
        }
    }
}
