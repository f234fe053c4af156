/*
 * Checks that @BNYMethodAdvice turns a BNYServiceException from an advised method into a returned
 * instance of the class named in clazz, which carries a BNYErrorResponse. Any other exception
 * passes through to the caller unchanged. Quotes is taken from the context because the advice
 * applies to the Spring bean, not to a plain new instance.
 */
package com.zalrivex.bnyframework.context.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.zalrivex.bnyframework.BNYTestContext;
import com.zalrivex.bnyframework.context.EnableBNYFramework;
import com.zalrivex.bnyframework.context.annotation.BNYMethodAdvice;
import com.zalrivex.bnyframework.context.environment.BNYResponse;
import com.zalrivex.bnyframework.context.exception.BNYErrorResponse;
import com.zalrivex.bnyframework.context.exception.BNYFrameworkErrors;
import com.zalrivex.bnyframework.context.exception.BNYServiceException;

import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;

class MethodAdviceAspectsTest {

    @EnableBNYFramework
    static class Config {
        @Bean
        public Quotes quotes() {
            return new Quotes();
        }
    }

    /**
     * The constructor takes the BNYErrorResponse, and the test reads it from the instance that the
     * advice returns.
     */
    public static class Answer implements BNYResponse {
        final BNYErrorResponse error;

        public Answer(BNYErrorResponse error) {
            this.error = error;
        }
    }

    public static class Quotes {
        @BNYMethodAdvice(clazz = Answer.class)
        public Answer ask(boolean serviceDown) {
            if (serviceDown) {
                throw new BNYServiceException(new RuntimeException("timeout"), BNYFrameworkErrors.EXTERNAL_APP_ERROR, "quotes", "/quotes");
            }
            throw new IllegalStateException("bug");
        }
    }

    @Test
    void serviceExceptionBecomesAnErrorResponseAndOthersPass() {
        try (AnnotationConfigApplicationContext context = BNYTestContext.start("MethodAdviceAspectsTest", Collections.emptyMap(), Config.class)) {
            Quotes quotes = context.getBean(Quotes.class);
            BNYErrorResponse error = quotes.ask(true).error;
            assertEquals(BNYFrameworkErrors.EXTERNAL_APP_ERROR, error.getError());
            // The message is built from the service name given to the exception and the advised
            // method's name, ask.
            assertEquals("Service quotes can't invoke method ask", error.getMessage());
            // The status code is the string "500", and the path is the last argument given to the
            // exception.
            assertEquals("500", error.getStatusCode());
            assertEquals("/quotes", error.getPath());
            // An IllegalStateException is not converted and reaches the caller.
            assertThrows(IllegalStateException.class, () -> quotes.ask(false));
        }
    }
}
