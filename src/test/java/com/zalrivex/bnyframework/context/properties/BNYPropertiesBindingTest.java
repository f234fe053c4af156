/*
 * Checks how framework properties bind into a @BNYPropertyConfiguration class. It covers a prefix
 * alias, internal keys, defaults, case-insensitive enums, and failed starts for a missing required
 * value or a value outside the allowed set. SampleProperties carries @Profile(PROFILE), and every
 * context here is started with that name, so the bean only takes part in these contexts. Failures
 * surface as exceptions from start, and the tests check their root cause.
 */
package com.zalrivex.bnyframework.context.properties;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalrivex.bnyframework.BNYTestContext;
import com.zalrivex.bnyframework.context.EnableBNYFramework;
import com.zalrivex.bnyframework.context.annotation.BNYDefaultValue;
import com.zalrivex.bnyframework.context.annotation.BNYPropertyConfiguration;
import com.zalrivex.bnyframework.context.annotation.BNYValidPropertyValues;
import com.zalrivex.bnyframework.context.annotation.Required;
import com.zalrivex.bnyframework.context.environment.BNYEnvironment;

import java.security.InvalidParameterException;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Profile;

class BNYPropertiesBindingTest {

    private static final String PROFILE = "BNYPropertiesBindingTest";

    @EnableBNYFramework
    static class Config {
    }

    @Profile(PROFILE)
    @BNYPropertyConfiguration("sample.")
    public static class SampleProperties {
        /**
         * A missing url makes the start fail.
         */
        @Required
        private String url;
        /**
         * Takes 5 when no key supplies a value.
         */
        @BNYDefaultValue("5")
        private Integer retries;
        @BNYValidPropertyValues(value = {"DEV", "PROD"}, optional = false)
        private BNYEnvironment environment;
    }

    /**
     * A null url leaves its key out, which trips the required check; environment always goes under
     * the internal key.
     */
    private static Map<String, Object> settings(String url, String environment) {
        Map<String, Object> settings = new HashMap<>();
        if (url != null) {
            settings.put("bny-framework.sample.url", url);
        }
        // internal keys are read when the public one is absent; enum values ignore case
        settings.put("bny-framework.internal.sample.environment", environment);
        return settings;
    }

    @Test
    void bindsAliasedAndInternalKeysAndDefaults() {
        Map<String, Object> settings = settings(null, "prod");
        // keys under legacy.sample are read as bny-framework.sample
        settings.put("bny-framework.properties.alias.sample", "legacy.sample");
        settings.put("legacy.sample.url", "http://127.0.0.1:1");
        try (AnnotationConfigApplicationContext context = BNYTestContext.start(PROFILE, settings, Config.class)) {
            SampleProperties properties = context.getBean(SampleProperties.class);
            assertEquals("http://127.0.0.1:1", properties.url);
            assertEquals(5, properties.retries);
            // The internal value "prod" binds to PROD despite its case.
            assertEquals(BNYEnvironment.PROD, properties.environment);
        }
    }

    @Test
    void missingRequiredPropertyStopsTheContext() {
        // url is left out, and the start wraps the InvalidParameterException that the required
        // check raises.
        Exception e = assertThrows(Exception.class, () -> BNYTestContext.start(PROFILE, settings(null, "DEV"), Config.class));
        assertTrue(ExceptionUtils.getRootCause(e) instanceof InvalidParameterException, e.toString());
    }

    @Test
    void valueOutsideTheValidValuesStopsTheContext() {
        // "UAT" is outside DEV and PROD; url "u" is supplied so that only the value check can
        // fail.
        Exception e = assertThrows(Exception.class, () -> BNYTestContext.start(PROFILE, settings("u", "UAT"), Config.class));
        assertTrue(ExceptionUtils.getRootCause(e).getMessage().contains("is not valid"), e.toString());
    }
}
