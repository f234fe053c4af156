// Stands in for the runtime's string conversion helper (no registry serves it); same as
// org.ballerinalang.jvm.values.utils.StringUtils, under the name part C's callers use.
package org.ballerinalang.jvm;

/**
 * the language's toString of a value.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static String getStringValue(Object value) {
        return org.ballerinalang.jvm.values.utils.StringUtils.getStringValue(value);
    }
}
