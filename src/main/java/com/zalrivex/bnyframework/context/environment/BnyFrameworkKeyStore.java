/*
 * Holds a key store path and its type; toString prints only these two fields, with "null" for any
 * that are unset.
 */
package com.zalrivex.bnyframework.context.environment;

import com.zalrivex.bnyframework.context.annotation.BNYPropertyConfiguration;

/**
 * Key store of the application (bny-framework.bnyFrameworkKeyStore.*).
 */
@BNYPropertyConfiguration
public class BnyFrameworkKeyStore {

    private String path;
    private String type;

    @Override
    public String toString() {
        return "BnyFrameworkKeyStore{" + "path=" + path + ", type=" + type + '}';
    }
}
