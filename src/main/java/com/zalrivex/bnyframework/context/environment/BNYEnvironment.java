package com.zalrivex.bnyframework.context.environment;

/**
 * Environments an application or a target service runs in.
 */
public enum BNYEnvironment {
    /**
     * The type of the environment field of ApiGateway, Nexen and DiscoveryClientConfig.
     */
    DEV,
    QA,
    UAT,
    PROD
}
