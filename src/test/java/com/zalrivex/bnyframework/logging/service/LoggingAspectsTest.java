/*
 * Checks that a bean method marked @LogExecutionTime, called through a framework-enabled Spring
 * context, logs its running time under the LoggingAspects logger. A capturing appender is attached
 * to that logger before the context starts and removed afterwards, and the lines it collected are
 * then searched.
 */
package com.zalrivex.bnyframework.logging.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalrivex.bnyframework.BNYTestContext;
import com.zalrivex.bnyframework.context.EnableBNYFramework;
import com.zalrivex.bnyframework.logging.annotation.LogExecutionTime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;

class LoggingAspectsTest {

    @EnableBNYFramework
    static class Config {
        @Bean
        public Timed timed() {
            return new Timed();
        }
    }

    public static class Timed {
        @LogExecutionTime
        public String work() {
            return "done";
        }
    }

    @Test
    void annotatedMethodLogsItsRunningTime() {
        List<String> lines = Collections.synchronizedList(new ArrayList<>());
        // Arguments are name, no filter, no layout, ignore exceptions and no properties; only the
        // formatted message of each event is kept.
        AbstractAppender appender = new AbstractAppender("lines", null, null, true, Property.EMPTY_ARRAY) {
            @Override
            public void append(LogEvent event) {
                lines.add(event.getMessage().getFormattedMessage());
            }
        };
        // log4j does not hand events to an appender that has not been started.
        appender.start();
        // The cast to the core Logger is needed because addAppender is not part of the log4j API
        // interface.
        Logger logger = (Logger) LogManager.getLogger(LoggingAspects.class);
        logger.addAppender(appender);
        try (AnnotationConfigApplicationContext context = BNYTestContext.start("LoggingAspectsTest", Collections.emptyMap(), Config.class)) {
            // Taking Timed from the context rather than calling new Timed() lets whatever the
            // framework applies to beans run around work().
            assertEquals("done", context.getBean(Timed.class).work());
        } finally {
            // This runs even if the context fails to start, so the appender does not keep
            // collecting after the test.
            logger.removeAppender(appender);
        }
        assertTrue(lines.stream().anyMatch(line -> line.startsWith("bny-framework.logging: public java.lang.String")
                && line.contains("Timed.work()") && line.contains("running time")), lines.toString());
    }
}
