// Stands in for ballerina/runtime's native org.ballerinalang.stdlib.runtime.nativeimpl.GetProperty (no registry
// serves it).
package org.ballerinalang.stdlib.runtime.nativeimpl;

/**
 * runtime:getProperty: the Java system property of the name, or "" when it is not set.
 */
public final class GetProperty {

    private GetProperty() {
    }

    public static String getProperty(String name) {
        return System.getProperty(name, "");
    }
}
