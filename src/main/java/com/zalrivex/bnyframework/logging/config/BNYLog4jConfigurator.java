package com.zalrivex.bnyframework.logging.config;

import com.zalrivex.bnyframework.logging.service.BNYLoggerConfigurator;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.Appender;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.config.AppenderRef;
import org.apache.logging.log4j.core.config.Configuration;
import org.apache.logging.log4j.core.config.LoggerConfig;

/**
 * This class is dynamically creates a component logger with "true" as additive
 * 
 */
public class BNYLog4jConfigurator implements BNYLoggerConfigurator {
	private static final String CONSOLE_REF_APPENDER = "CONSOLE";

	@Override
	public void accept(String loggerName) {
		LoggerContext context = LoggerContext.getContext(true);
		Configuration configuration = context.getConfiguration();
		// Only adds a logger the first time a name is seen, so repeated calls for the same
		// component neither replace its config nor attach the console appender twice.
		if (!configuration.getLoggers().containsKey(loggerName)) {
			addComponentLogger(configuration, context, loggerName);
		}
	}

	/**
	 * Adds a component specific logger to be controlled at runtime
	 * 
	 * @param configuration
	 * @param context
	 * @param loggerName
	 */
	private void addComponentLogger(Configuration configuration, LoggerContext context, String loggerName) {

		Level rootLoggerLevel = context.getRootLogger().getLevel();
		// The new logger starts at whatever level the root logger has at this moment and routes to
		// the root appenders and to the appender named "CONSOLE" unless root already writes to it;
		// later changes to the root level are not copied over.
		AppenderRef[] appenderRef = { AppenderRef.createAppenderRef(CONSOLE_REF_APPENDER, rootLoggerLevel, null) };
		Appender consoleAppender = configuration.getAppender(CONSOLE_REF_APPENDER);
		LoggerConfig loggerConfig = LoggerConfig.createLogger(true, rootLoggerLevel, loggerName, "true", appenderRef,
				null, configuration, null);
		configuration.addLogger(loggerName, loggerConfig);
		if (!configuration.getRootLogger().getAppenders().containsKey(CONSOLE_REF_APPENDER)) {
			context.getLogger(loggerName).addAppender(consoleAppender);
		}
		// Without updateLoggers existing Logger instances keep their old config and never see the
		// new logger.
		context.updateLoggers();
	}

}
