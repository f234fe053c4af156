/*
 * Holds a gateway URL and the environment behind it; toString prints both, writing "null" for
 * unset fields.
 */
package com.zalrivex.bnyframework.context.environment;

import com.zalrivex.bnyframework.context.annotation.BNYPropertyConfiguration;

/**
 * API gateway the application calls (bny-framework.apiGateway.*).
 */
@BNYPropertyConfiguration
public class ApiGateway {

    private String url;
    private BNYEnvironment environment;

    @Override
    public String toString() {
        return "ApiGateway{" + "url=" + url + ", environment=" + environment + '}';
    }
}
