/*
 * Turns on file logging through settings, logs one line through SLF4J while the context is open,
 * and then reads the file. The FILE appender sits on the JVM-wide Log4j root logger, which
 * outlives the Spring context. The finally block therefore detaches and stops it, and the file is
 * read only after that.
 */
package com.zalrivex.bnyframework.logging.config;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalrivex.bnyframework.BNYTestContext;
import com.zalrivex.bnyframework.context.EnableBNYFramework;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.Appender;
import org.apache.logging.log4j.core.LoggerContext;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

class BNYLoggingFileTest {

    @EnableBNYFramework
    static class Config {
    }

    @Test
    void logLinesGoToTheRollingFile(@TempDir Path folder) throws Exception {
        Map<String, Object> settings = new HashMap<>();
        settings.put("bny-framework.logging.file.enabled", "true");
        settings.put("bny-framework.logging.file.folderPath", folder.toString());
        settings.put("bny-framework.logging.file.name", "test.log");
        // Fetched before the start, so the finally block can reach the logger context even if the
        // start fails.
        LoggerContext loggerContext = (LoggerContext) LogManager.getContext(false);
        try (AnnotationConfigApplicationContext context = BNYTestContext.start("BNYLoggingFileTest", settings, Config.class)) {
            LoggerFactory.getLogger(BNYLoggingFileTest.class).info("line for the file");
        } finally {
            Appender file = loggerContext.getRootLogger().getAppenders().get("FILE");
            // The appender may be missing if the start failed before adding it.
            if (file != null) {
                loggerContext.getRootLogger().removeAppender(file);
                file.stop();
            }
        }
        String text = new String(Files.readAllBytes(folder.resolve("test.log")), StandardCharsets.UTF_8);
        assertTrue(text.contains("line for the file"), text);
    }
}
