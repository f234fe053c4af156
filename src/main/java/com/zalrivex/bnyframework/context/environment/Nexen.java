/*
 * Holds a service URL and its environment; toString prints both fields, writing "null" when unset.
 */
package com.zalrivex.bnyframework.context.environment;

import com.zalrivex.bnyframework.context.annotation.BNYPropertyConfiguration;

/**
 * Nexen service the application calls (bny-framework.nexen.*).
 */
@BNYPropertyConfiguration
public class Nexen {

    private String url;
    private BNYEnvironment environment;

    @Override
    public String toString() {
        return "Nexen{" + "url=" + url + ", environment=" + environment + '}';
    }
}
