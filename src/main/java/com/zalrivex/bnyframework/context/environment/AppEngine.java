/*
 * Holds a service key and an environment, printed by toString.
 */
package com.zalrivex.bnyframework.context.environment;

import com.zalrivex.bnyframework.context.annotation.BNYPropertyConfiguration;

/**
 * AppEngine the application is deployed on (bny-framework.appEngine.*).
 */
@BNYPropertyConfiguration
public class AppEngine {

    /** AppEngine environments. */
    public enum Environment {
        /**
         * These values have the same names as BNYEnvironment but form a separate type, so
         * converting between the two takes a name lookup.
         */
        DEV,
        QA,
        UAT,
        PROD
    }

    private String serviceKey;
    private Environment environment;

    @Override
    public String toString() {
        return "AppEngine{" + "serviceKey=" + serviceKey + ", environment=" + environment + '}';
    }
}
