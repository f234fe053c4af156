// Stands in for ballerina/system's natives (environment, exec) of the standard library (no
// registry serves them); the work is done by the JDK.
package org.ballerinalang.stdlib.system.nativeimpl;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;

/**
 * Environment lookup and exec, which starts a Java process and hands it back in a
 * system:Process object (native data PROCESS) for the other process natives.
 */
public final class SystemUtils {

    public static final String PROCESS = "process";

    private SystemUtils() {
    }

    public static String getEnv(String name) {
        String value = System.getenv(name);
        return value == null ? "" : value;
    }

    public static Object exec(String command, MapValue<String, Object> env, Object dir, ArrayValue args) {
        List<String> commandLine = new ArrayList<>();
        commandLine.add(command);
        for (int i = 0; i < args.size(); i++) {
            commandLine.add(args.getString(i));
        }
        ProcessBuilder builder = new ProcessBuilder(commandLine);
        for (Map.Entry<String, Object> entry : env.entrySet()) {
            builder.environment().put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        if (dir != null) {
            builder.directory(new File(dir instanceof HandleValue ? String.valueOf(((HandleValue) dir).getValue())
                    : dir.toString()));
        }
        Process javaProcess;
        try {
            javaProcess = builder.start();
        } catch (IOException e) {
            return error("{ballerina/system}ProcessExecError", "Error occurred while executing the command '"
                    + command + "': " + e.getMessage());
        } catch (SecurityException e) {
            return error("{ballerina/system}PermissionError", e.getMessage());
        }
        Strand strand = Scheduler.getStrand();
        ObjectValue process = ValueCreator.getValueCreator("ballerina", "system", "").createObjectValue("Process",
                strand == null ? null : strand.scheduler, strand, null, new Object[0]);
        process.addNativeData(PROCESS, javaProcess);
        return process;
    }

    static Process process(ObjectValue process) {
        return (Process) process.getNativeData(PROCESS);
    }

    static ErrorValue error(String reason, String message) {
        return BallerinaErrors.createError(reason, message);
    }
}
