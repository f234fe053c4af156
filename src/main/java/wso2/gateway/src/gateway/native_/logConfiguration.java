package wso2.gateway.src.gateway.native_;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.config.Configurator;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;

import wso2.gateway.src.gateway.utils.utils;

/**
 * Module functions of logConfiguration.bal: sets the level of the Java (log4j) loggers of the
 * natives and the plug-in from the b7a.log.level setting (default INFO).
 */
public class logConfiguration {

    public static Object initNativeImpLog4jConfig(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String level = utils.getConfigValue(strand, "b7a.log", true, "level", true, "INFO", true);
        // An unrecognised level name falls back to INFO instead of failing. For example, DEBUG
        // sets debug and an unknown word gives INFO.
        Configurator.setRootLevel(Level.toLevel(level, Level.INFO));
        return null;
    }
}
