package com.zalrivex.bnyframework.context.service;

import com.zalrivex.bnyframework.context.environment.BNYEnvironment;

import org.springframework.stereotype.Service;

/**
 * This service allows to recognize app environment on BXP AppEngine
 */
@Service
public class AppEngineService {

    private static final String BXP_APP_ENV_PROPERTY = "BXP_APP_ENV";

    /**
     * Check the {@code BXP_APP_ENV} variable to determine
     * if application is deployed on PROD environment
     * @return true if application is on production AppEngine environment
     */
    public boolean isProdEnvironment() {
        // Any value other than PROD, including an unset variable (null), counts as not production.
        return BNYEnvironment.PROD.toString().equalsIgnoreCase(getSystemEnvironment(BXP_APP_ENV_PROPERTY));
    }

    /**
     * This method serves as access to system environment only
     * @param name name of the environment system variable
     * @return system variable value
     */
    protected String getSystemEnvironment(String name) {
        return System.getenv(name);
    }
}
