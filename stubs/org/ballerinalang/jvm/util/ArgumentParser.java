// Stands in for the runtime's org.ballerinalang.jvm.util.ArgumentParser (no registry serves it).
package org.ballerinalang.jvm.util;

/**
 * Builds the argument array of the entry function: slot 0 is left for the strand, then each parameter's value
 * from the command line, followed by its "was given" flag.
 */
public final class ArgumentParser {

    private ArgumentParser() {
    }

    public static Object[] extractEntryFuncArgs(RuntimeUtils.ParamInfo[] paramInfo, String[] args,
                                                boolean hasRestParam) {
        // This stub passes each argument through as a raw string, while the runtime converts
        // arguments to their parameter types.
        Object[] result = new Object[1 + paramInfo.length * 2];
        for (int i = 0; i < paramInfo.length; i++) {
            boolean given = i < args.length;
            result[1 + i * 2] = given ? args[i] : null;
            result[2 + i * 2] = given;
        }
        return result;
    }
}
