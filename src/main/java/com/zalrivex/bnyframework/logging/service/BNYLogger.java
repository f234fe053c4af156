package com.zalrivex.bnyframework.logging.service;

import java.io.IOException;
import java.util.Arrays;
import java.util.Properties;
import java.util.ServiceLoader;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.util.HtmlUtils;

/**
 * Easy to use utility for placing task logging inside the request/task context.
 * <p>
 * <b>Usage:</b>
 *
 * <pre>
 *
 * &lt;li>Create an instance of each logger
 *
 * com.zalrivex.bnyframework.logging.service.BNYLogger log = new com.zalrivex.bnyframework.logging.service.BNYLogger(ExampleComponent.class);
 *
 * OR
 *
 * com.zalrivex.bnyframework.logging.service.BNYLogger log = new com.zalrivex.bnyframework.logging.service.BNYLogger(ExampleComponent.class, "(EXTENSION)");
 *
 * &lt;li>Start adding log statements
 *
 * log.info("message {}, {}", val1, val2);
 * </pre>
 *
 * The following is a loggers configurator that you can use to enforce how to
 * configure the loggers:
 *
 * <pre>
 * public class MyLoggerConfigurator implements BNYLoggerConfigurator {
 *		public void accept(final String prefix) {
 *			LoggerContextUtils.setLogLevelIfNotSet(prefix, Level.ERROR);
 *		}
 * }
 * </pre>
 *
 * and in resources add new file META-INF/services/com.zalrivex.bnyframework
 * .logging.service.BNYLoggerConfigurator containing the fully qualified name of the configurator class.
 *
 * About the BNYLoggerConfigurator: be aware that we use JDK service loader to load
 * all the configurators while the BNYLogger constructor is called so ensure that all
 * the configurators exist and working properly.
 */

public class BNYLogger {
	private static final String BNY_FRAMEWORK_PREFIX = "com.zalrivex.bnyframework.";
	private static final String FILE_NAME = "bnyf.properties";
	private static final String ARTIFACT_ID = "artifactId";
	private static final String VERSION = "version";

	private final Logger log;
	private final String bnyLogPrefix;

	/**
	 * @param clazz
	 *            The component's class
	 */
	public BNYLogger(Class<?> clazz) {
		this(clazz, "");
	}

	/**
	 *
	 * @param logPattern
	 *            Log pattern to be used
	 * @param clazz
	 *            The component's class
	 */
	public BNYLogger(String logPattern, Class<?> clazz) {
		// The pattern is used verbatim as the prefix; no version or artifact lookup is done here.
		log = initComponentLogger(clazz, getBNYComponentName(clazz));
		bnyLogPrefix = logPattern;
	}

	/**
	 *
	 * @param clazz
	 *            The component's class
	 * @param suffix
	 *            Extension log string as part of log prefix
	 */
	public BNYLogger(final Class<?> clazz, final String suffix) {
		// For a class in package com.zalrivex.bnyframework.logging.service, componentName is
		// "logging"; outside the framework prefix it is "".
		final String componentName = getBNYComponentName(clazz);
		// The logger must be assigned before the prefix is built, because a failed bnyf.properties
		// read logs through it.
		log = initComponentLogger(clazz, componentName);
		bnyLogPrefix = getLogPrefix(clazz, componentName, suffix);
	}

	/** Logs the prefixed message; the message is HTML-escaped and cleaned of CR/LF */
	public void info(final String str) {
		log.info(getMessageWithPrefix(str));
	}

	/** {@link #info(String)} */
	public void info(final String str, final Object inputObj) {
		log.info(getMessageWithPrefix(str), clean(inputObj));
	}

	/** {@link #info(String)} */
	public void info(final String str, final Object obj1, final Object obj2) {
		log.info(getMessageWithPrefix(str), clean(obj1), clean(obj2));
	}

	/** {@link #info(String)} */
	public void info(final String str, final Object... inputObj) {
		// Each argument is cleaned element by element; null arguments become the text "null".
		log.info(getMessageWithPrefix(str), clean(inputObj));
	}

	/** {@link #info(String)} */
	public void info(final String str, final Throwable throwable) {
		// The throwable is passed through uncleaned, so SLF4J still logs the stack trace.
		log.info(getMessageWithPrefix(str), throwable);
	}

	/** Logs the prefixed message; the message is HTML-escaped and cleaned of CR/LF */
	public void warn(final String str) {
		log.warn(getMessageWithPrefix(str));
	}

	/** {@link #warn(String)} */
	public void warn(final String str, final Object inputObj) {
		log.warn(getMessageWithPrefix(str), clean(inputObj));
	}

	/** {@link #warn(String)} */
	public void warn(final String str, final Object obj1, final Object obj2) {
		log.warn(getMessageWithPrefix(str), clean(obj1), clean(obj2));
	}

	/** {@link #warn(String)} */
	public void warn(final String str, final Object... inputObj) {
		log.warn(getMessageWithPrefix(str), clean(inputObj));
	}

	/** {@link #warn(String)} */
	public void warn(final String str, final Throwable throwable) {
		log.warn(getMessageWithPrefix(str), throwable);
	}

	/** Logs the prefixed message; the message is HTML-escaped and cleaned of CR/LF */
	public void debug(final String str) {
		log.debug(getMessageWithPrefix(str));
	}

	/** {@link #debug(String)} */
	public void debug(final String str, final Object inputObj) {
		log.debug(getMessageWithPrefix(str), clean(inputObj));
	}

	/** {@link #debug(String)} */
	public void debug(final String str, final Object obj1, final Object obj2) {
		log.debug(getMessageWithPrefix(str), clean(obj1), clean(obj2));
	}

	/** {@link #debug(String)} */
	public void debug(final String str, final Object... inputObj) {
		log.debug(getMessageWithPrefix(str), clean(inputObj));
	}

	/** {@link #debug(String)} */
	public void debug(final String str, final Throwable throwable) {
		log.debug(getMessageWithPrefix(str), throwable);
	}

	/** Logs the prefixed message; the message is HTML-escaped and cleaned of CR/LF */
	public void error(final String str) {
		log.error(getMessageWithPrefix(str));
	}

	/** {@link #error(String)} */
	public void error(final String str, final Object inputObj) {
		log.error(getMessageWithPrefix(str), clean(inputObj));
	}

	/** {@link #error(String)} */
	public void error(final String str, final Object obj1, final Object obj2) {
		log.error(getMessageWithPrefix(str), clean(obj1), clean(obj2));
	}

	/** {@link #error(String)} */
	public void error(final String str, final Object... inputObj) {
		log.error(getMessageWithPrefix(str), clean(inputObj));
	}

	/** {@link #error(String)} */
	public void error(final String str, final Throwable throwable) {
		log.error(getMessageWithPrefix(str), throwable);
	}

	/** Logs the prefixed message; the message is HTML-escaped and cleaned of CR/LF */
	public void trace(final String str) {
		log.trace(getMessageWithPrefix(str));
	}

	/** {@link #trace(String)} */
	public void trace(final String str, final Object inputObj) {
		log.trace(getMessageWithPrefix(str), clean(inputObj));
	}

	/** {@link #trace(String)} */
	public void trace(final String str, final Object obj1, final Object obj2) {
		log.trace(getMessageWithPrefix(str), clean(obj1), clean(obj2));
	}

	/** {@link #trace(String)} */
	public void trace(final String str, final Object... inputObj) {
		log.trace(getMessageWithPrefix(str), clean(inputObj));
	}

	/** {@link #trace(String)} */
	public void trace(final String str, final Throwable throwable) {
		log.trace(getMessageWithPrefix(str), throwable);
	}

	private String getVersion(Class<?> clazz, String componentName) {
		String version = clazz.getPackage().getImplementationVersion();
		// For a framework component the manifest version is returned even when it is null or
		// empty; bnyf.properties is read only for classes outside the framework prefix that have
		// no manifest version.
		if (StringUtils.isNotEmpty(version) || StringUtils.isNotEmpty(componentName)) {
			return version;
		}
		return readPropertyFromPom(clazz, VERSION);
	}

	private String readPropertyFromPom(Class<?> clazz, String property) {
		final Properties propertiesFromFile = new Properties();
		try {
			// If the resource is missing, the stream is null and load throws NullPointerException.
			// That exception is caught with the IO errors, so the call returns "".
			propertiesFromFile.load(clazz.getResourceAsStream("/" + FILE_NAME));
		} catch (NullPointerException | IOException e) {
			log.error(
					"There is no bnyf.properties file or filtering is not enabled. Please check logging README, BNY-Logger section.",
					e);
		}
		// Returns "" when the key or the file is missing, never null.
		return propertiesFromFile.getProperty(property, "");
	}

	private Logger initComponentLogger(Class<?> clazz, String componentName) {
		String bnyComponent;//component name = bny-framework.<componentName>
		// Classes outside the framework log under their own package name. Framework classes log
		// under "bny-framework.<componentName>", e.g. "bny-framework.logging".
		if (StringUtils.isEmpty(componentName)) {
			bnyComponent = clazz.getPackage().getName();
		} else {
			bnyComponent = new StringBuilder("bny-framework.").append(componentName).toString();
		}
		// for initialize the user's component loggers
		ServiceLoader
				.load(BNYLoggerConfigurator.class)
				.forEach(bnyLoggerConfigurator -> bnyLoggerConfigurator
						.accept(bnyComponent));
		return LoggerFactory.getLogger(bnyComponent);
	}

	/**
	 * Format: String.format("%s<%s>.%s: ",appName,version,componentName) Example:
	 * bny-framework<1.0>.logging: message1
	 */
	private String getLogPrefix(final String appName, final String version, final String componentName) {
		// Example: ("bny-framework", "1.0", "logging") gives "bny-framework<1.0>.logging: ". A
		// null part is appended as "null".
		return new StringBuilder()
				.append(appName)
				.append("<")
				.append(version)
				.append(">")
				.append(".")
				.append(componentName)
				.append(": ").toString();
	}

	String getLogPrefix(final Class<?> clazz, final String componentName, final String suffix) {
		String version = getVersion(clazz, componentName);
		// Non-framework classes use the artifact name and the simple class name, e.g.
		// "my-app<2.3>.OrderService: ". The suffix is ignored in this case.
		if (StringUtils.isEmpty(componentName)) {
			String artifact = getProjectName(clazz, componentName);
			return getLogPrefix(artifact, version, clazz.getSimpleName());
		}
		if (StringUtils.isEmpty(suffix)) {
			return getLogPrefix("bny-framework", version, componentName);
		}
		// With suffix "(EXTENSION)": "bny-framework<1.0>.logging.(EXTENSION): ".
		return getLogPrefix("bny-framework", version,
				new StringBuilder(componentName).append(".").append(suffix).toString());
	}

	private String getProjectName(Class<?> clazz, String componentName) {
		String implementationTitle = clazz.getPackage().getImplementationTitle();
		// The manifest title is used only for non-framework components; otherwise artifactId is
		// read from bnyf.properties.
		if (StringUtils.isNotEmpty(implementationTitle) && StringUtils.isEmpty(componentName)) {
			return implementationTitle;
		}
		return readPropertyFromPom(clazz, ARTIFACT_ID);
	}

	String getLogPrefix() {
		return this.bnyLogPrefix;
	}

	String getBNYComponentName(final Class<?> componentClass) {
		return getBNYComponentName(componentClass.getPackage().getName());
	}

	String getBNYComponentName(final String packageName) {
		// Requires the trailing dot, so a package named exactly "com.zalrivex.bnyframework" yields "".
		if (!packageName.startsWith(BNY_FRAMEWORK_PREFIX)) {
			return "";
		}
		final String afterComMbtPrefix = StringUtils.substringAfter(packageName, BNY_FRAMEWORK_PREFIX);
		// Keeps only the first segment after the prefix: "logging.service" gives "logging". A
		// single segment is returned whole.
		return StringUtils.substringBefore(afterComMbtPrefix, ".");
	}

	String getMessageWithPrefix(final String str) {
		return new StringBuilder()
				.append(bnyLogPrefix)
				.append(LoggingMessageUtils.cleanCrlf(HtmlUtils.htmlEscape(str))).toString();
	}

	private Object clean(final Object inputObj) {
		return LoggingMessageUtils.cleanCrlf(String.valueOf(inputObj));
	}

	private Object[] clean(final Object... inputObj) {
		return Arrays.stream(inputObj).map(this::clean).toArray();
	}

}
