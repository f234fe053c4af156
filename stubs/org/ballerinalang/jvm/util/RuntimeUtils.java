// Stands in for the runtime's org.ballerinalang.jvm.util.RuntimeUtils (no registry serves it).
package org.ballerinalang.jvm.util;

import org.ballerinalang.jvm.values.ErrorValue;

/**
 * What the program's main does with the outcome of each start phase: a panic or an error result is printed and
 * ends the process with status 1.
 */
public final class RuntimeUtils {

    private RuntimeUtils() {
    }

    /** An entry-function parameter: its name and type name. */
    public static class ParamInfo {
    }

    public static void handleRuntimeErrors(Throwable throwable) {
        System.err.println(describe(throwable));
        if (!(throwable instanceof ErrorValue)) {
            throwable.printStackTrace();
        }
        Runtime.getRuntime().exit(1);
    }

    public static void handleRuntimeReturnValues(Object returnValue) {
        if (returnValue instanceof ErrorValue) {
            System.err.println(describe((ErrorValue) returnValue));
            Runtime.getRuntime().exit(1);
        }
    }

    /** A panic during module stop is only logged. */
    public static void silentlyLogBadSad(Throwable throwable) {
        System.err.println(describe(throwable));
    }

    private static String describe(Throwable throwable) {
        if (throwable instanceof ErrorValue) {
            ErrorValue error = (ErrorValue) throwable;
            return "error: " + error.getReason() + " " + error.getDetails();
        }
        return "error: " + throwable;
    }
}
