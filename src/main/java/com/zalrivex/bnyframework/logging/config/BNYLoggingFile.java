package com.zalrivex.bnyframework.logging.config;

import com.zalrivex.bnyframework.context.annotation.BNYConditionalOnProperty;
import com.zalrivex.bnyframework.logging.properties.BNYLoggingProperties;

import javax.annotation.PostConstruct;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.appender.RollingFileAppender;
import org.apache.logging.log4j.core.appender.rolling.CompositeTriggeringPolicy;
import org.apache.logging.log4j.core.appender.rolling.DefaultRolloverStrategy;
import org.apache.logging.log4j.core.appender.rolling.SizeBasedTriggeringPolicy;
import org.apache.logging.log4j.core.appender.rolling.TimeBasedTriggeringPolicy;
import org.apache.logging.log4j.core.appender.rolling.action.Action;
import org.apache.logging.log4j.core.appender.rolling.action.DeleteAction;
import org.apache.logging.log4j.core.appender.rolling.action.Duration;
import org.apache.logging.log4j.core.appender.rolling.action.IfFileName;
import org.apache.logging.log4j.core.appender.rolling.action.IfLastModified;
import org.apache.logging.log4j.core.appender.rolling.action.PathCondition;
import org.apache.logging.log4j.core.config.Configuration;
import org.apache.logging.log4j.core.layout.PatternLayout;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Creates rolling file appender based on {@link
 * com.zalrivex.bnyframework.logging.properties.BNYLoggingProperties}. Files containing logs are stored in
 * following structure: log_folder_path + "/%d{yyyy-MM}/%d{dd}/app-%d{yyyy-MM-dd}-%i.log.gz" thereby,
 * logs are compressed (gzip) and stored in folder structure log_folder_path/month/day, for example:
 * /folder/path -> /folder/path/2021-03/09/app-2021-03-09-1.log.gz Archives that are older
 * than the expiration days will be deleted. Files are rolled over on daily basis or on exceeding
 * size limit. When file size exceeds the size limit in megabytes the next file will be created:
 * 2021-03/09/app-2021-03-09-1.log.gz -> 2021-03/09/app-2021-03-09-2.log.gz
 */
@Component
@BNYConditionalOnProperty("bny-framework.logging.file.enabled")
public class BNYLoggingFile {

  private static final String LOG_MDC = "%X{REQUEST_METHOD} %X{REQUEST_REMOTE_HOST} %X{REQUEST_URL}%X{REQUEST_QUERY_STRING}";
  private static final String FILE_APPENDER_NAME = "FILE";
  private static final String LOG_DATE_FORMAT_PATTERN = "%d{yyyy-MM-dd HH:mm:ss.SSS}";
  private static final String LOG_LEVEL_FILE_PATTERN = "%highlight{[%level]}";
  private static final String TRACE_SPAN = "%X{traceId}%X{spanId}";
  private static final String THREAD = "THREAD: [%-18.18t]";
  private static final String PID = "PID:%pid";
  private static final String COLON_WITH_SEPARATORS = "%-40.40c{1.}:";
  private static final String EXCEPTION = "%xEx";
  private static final String MESSAGE = "%m%n";
  private static final String TAB = "\t";
  /**
   * Built in a static initializer, so the constants it concatenates must be declared above this
   * line or they would still be null when it runs.
   */
  private static final String LOG_FILE_PATTERN_LAYOUT = getLogFilePatternLayout();
  private static final String MEGABYTES_SUFFIX = " M";
  private static final String DATE_DAYS_SUFFIX = "d";

  private final BNYLoggingProperties.BNYLogFileProperties logFileProperties;

  private String logFilePattern = "/container/application/logs";

  /**
   * Generates the pattern layout: date, level, trace and span IDs, PID, thread, logger name,
   * request MDC data, message and exception.
   *
   * @return pattern layout
   */
  private static String getLogFilePatternLayout() {

    return new StringBuilder(LOG_DATE_FORMAT_PATTERN)
        .append(TAB)
        .append(LOG_LEVEL_FILE_PATTERN)
        .append(TAB)
        .append(TRACE_SPAN)
        .append(PID)
        .append(TAB)
        .append(THREAD)
        .append(TAB)
        .append(COLON_WITH_SEPARATORS)
        .append(LOG_MDC)
        .append(MESSAGE)
        .append(EXCEPTION)
        .toString();
  }

  @Autowired
  public BNYLoggingFile(BNYLoggingProperties bnyLogFileProperties) {

    this.logFileProperties = bnyLogFileProperties.getBnyLogFileProperties();
  }

  @PostConstruct
  private void init() {

    // Rolled archives go under a month folder and then a day folder; with folder path /logs the
    // first archive of a day looks like /logs/2021-03/09/app-2021-03-09-1.log.gz, and %i counts up
    // when the size limit rolls the same day again.
    this.logFilePattern = logFileProperties.getFolderPath() + "/%d{yyyy-MM}/%d{dd}/app-%d{yyyy-MM-dd}-%i.log.gz";

    initFileLogging();
  }

  /**
   * Init file logging. Create rolling file appender and add it to logger
   */
  private void initFileLogging() {

    // False asks for the context of the calling class loader rather than the current one, so the
    // appender lands in the same context the application logs through.
    LoggerContext loggerContext = (LoggerContext) LogManager.getContext(false);
    Configuration config = loggerContext.getConfiguration();
    RollingFileAppender rollingFileAppender = getLoggingFileAppender(config);
    // The appender is started before it is attached, so no event reaches an appender that is not
    // yet running.
    rollingFileAppender.start();

    Logger rootLogger = loggerContext.getRootLogger();
    // Only the root logger gets the file appender; loggers whose additivity is false bypass the
    // file.
    rootLogger.addAppender(rollingFileAppender);
    loggerContext.updateLoggers();
  }

  /**
   * Creates the logging file appender.
   *
   * @param config
   * @return file appender
   */
  private RollingFileAppender getLoggingFileAppender(Configuration config) {

    return RollingFileAppender.newBuilder().setName(FILE_APPENDER_NAME).setLayout(getPatternLayout())
        .withFileName(logFileProperties.getFolderPath() + "/" + logFileProperties.getName()).withFilePattern(logFilePattern)
        .withStrategy(getDeleteStrategy(config)).withPolicy(getFilePolicy()).build();
  }

  /**
   * Generate the delete strategy for old logs
   *
   * @return the default rollover strategy
   */
  DefaultRolloverStrategy getDeleteStrategy(Configuration config) {

    Action deleteAction = getDeleteAction(config);
    Action[] actions = {deleteAction};
    return DefaultRolloverStrategy.newBuilder().withCustomActions(actions).withConfig(config).build();
  }

  /**
   * Generates the delete action for old logs
   *
   * @param config
   * @return the delete action
   */
  private Action getDeleteAction(Configuration config) {

    // The glob matches two folder levels below the base path, the month and day folders, which is
    // why maxDepth below is 3.
    IfFileName ifFileName = IfFileName.createNameCondition("*/*/app-*.log.gz", null);
    IfLastModified ifLastModified =
        IfLastModified.createAgeCondition(Duration.parse(logFileProperties.getExpirationDays() + DATE_DAYS_SUFFIX));
    // Deletes only archives that match both the name pattern and the age; the live log file in the
    // base folder does not match the pattern.
    return DeleteAction.createDeleteAction(logFileProperties.getFolderPath(), false, 3, false, null,
        new PathCondition[] {ifFileName, ifLastModified}, null, config);
  }

  /**
   * Creates pattern layout
   *
   * @return pattern layout
   */
  PatternLayout getPatternLayout() {

    return PatternLayout.newBuilder().withPattern(LOG_FILE_PATTERN_LAYOUT).build();
  }

  /**
   * Generate the file policy to handle rollover logic and size limit
   *
   * @return the composite triggering policy
   */
  CompositeTriggeringPolicy getFilePolicy() {

    // A size of 100 gives "100 M", read by Log4j as 100 megabytes.
    String fileSize = logFileProperties.getSize() + MEGABYTES_SUFFIX;
    TimeBasedTriggeringPolicy timePolicy = TimeBasedTriggeringPolicy.newBuilder().build();
    SizeBasedTriggeringPolicy sizePolicy = SizeBasedTriggeringPolicy.createPolicy(fileSize);
    // A rollover happens at whichever comes first, the date change in the file pattern or the size
    // limit.
    return CompositeTriggeringPolicy.createPolicy(timePolicy, sizePolicy);
  }
}
