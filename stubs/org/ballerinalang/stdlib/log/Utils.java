// Stands in for ballerina/log's native org.ballerinalang.stdlib.log.Utils (no registry serves it).
package org.ballerinalang.stdlib.log;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;

/**
 * The program's log: one line a message on standard error, as "time LEVEL [module] - message", for messages at
 * or above the level set by the system property or config key b7a.log.level (OFF, ERROR, WARN, INFO, DEBUG,
 * TRACE or ALL; INFO when unset). The module is the package of the compiled code that logs, e.g. wso2/gateway.
 * A message may be a function returning it, called only when the level lets the message through.
 */
public final class Utils {

    private static final String[] LEVELS = {"OFF", "ERROR", "WARN", "INFO", "DEBUG", "TRACE", "ALL"};
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss,SSS");

    private Utils() {
    }

    public static void printError(Object msg, Object err) {
        log("ERROR", msg, err);
    }

    public static void printWarn(Object msg) {
        log("WARN", msg, null);
    }

    public static void printInfo(Object msg) {
        log("INFO", msg, null);
    }

    public static void printDebug(Object msg) {
        log("DEBUG", msg, null);
    }

    public static void printTrace(Object msg) {
        log("TRACE", msg, null);
    }

    private static int levelIndex(String level) {
        for (int i = 0; i < LEVELS.length; i++) {
            if (LEVELS[i].equals(level)) {
                return i;
            }
        }
        return 3;
    }

    /** The configured level: the system property first, then the program's configuration. */
    static String configuredLevel() {
        String level = System.getProperty("b7a.log.level");
        if (level == null) {
            Object configured = org.ballerinalang.stdlib.config.ConfigRegistry.get("b7a.log.level");
            level = configured == null ? "INFO" : configured.toString();
        }
        return level.trim().toUpperCase(Locale.ROOT);
    }

    public static boolean isEnabled(String level) {
        return levelIndex(level) <= levelIndex(configuredLevel());
    }

    private static void log(String level, Object msg, Object err) {
        if (!isEnabled(level)) {
            return;
        }
        Object message = msg;
        if (msg instanceof FPValue) {
            message = ((FPValue<Object[], Object>) msg).call(new Object[]{Scheduler.getStrand()});
        }
        StringBuilder line = new StringBuilder();
        line.append(LocalDateTime.now().format(TIME)).append(' ').append(String.format("%-5s", level))
                .append(" [").append(callerModule()).append("] - ").append(StringUtils.getStringValue(message));
        if (err instanceof ErrorValue) {
            ErrorValue error = (ErrorValue) err;
            line.append(" : ").append(error.getReason());
            Object detail = error.getDetails();
            String detailText = StringUtils.getStringValue(detail);
            if (!detailText.isEmpty()) {
                line.append(' ').append(detailText);
            }
        }
        System.err.println(line);
    }

    /** The module of the first caller outside the log module and this runtime, as "org/name". */
    private static String callerModule() {
        for (StackTraceElement element : new Throwable().getStackTrace()) {
            String className = element.getClassName();
            if (className.startsWith("org.ballerinalang.") || className.startsWith("ballerina.log.")
                    || className.startsWith("java.")) {
                continue;
            }
            int lastDot = className.lastIndexOf('.');
            if (lastDot < 0) {
                return ".";
            }
            String pkg = className.substring(0, lastDot);
            int firstDot = pkg.indexOf('.');
            if (firstDot < 0) {
                return pkg;
            }
            String module = pkg.substring(firstDot + 1);
            int srcDot = module.indexOf(".src.");
            return pkg.substring(0, firstDot) + "/" + (srcDot < 0 ? module : module.substring(0, srcDot));
        }
        return ".";
    }
}
