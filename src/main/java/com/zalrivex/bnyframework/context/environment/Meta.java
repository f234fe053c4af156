/*
 * Holds the application name and mnemonic; toString prints both, with "null" for unset values.
 */
package com.zalrivex.bnyframework.context.environment;

import com.zalrivex.bnyframework.context.annotation.BNYPropertyConfiguration;

/**
 * Application meta data (bny-framework.meta.*).
 */
@BNYPropertyConfiguration
public class Meta {

    private String appName;
    private String mnemonic;

    @Override
    public String toString() {
        return "Meta{" + "appName=" + appName + ", mnemonic=" + mnemonic + '}';
    }
}
