/*
 * String constants that name the three caching modes: none, distributed and local.
 */
package com.zalrivex.bnyframework.cache.config;

public final class BNYCacheOption
{
    public static final String NOCACHING = "NOCACHING";
    public static final String DISTRIBUTED = "DISTRIBUTED";
    public static final String LOCAL = "LOCAL";
    private BNYCacheOption()
    {

    }
}
