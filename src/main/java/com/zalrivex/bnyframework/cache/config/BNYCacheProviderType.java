/*
 * Kinds of cache provider, local or distributed, passed to BNYCacheConditions.
 */
package com.zalrivex.bnyframework.cache.config;

public enum BNYCacheProviderType
{
    LOCAL,
    DISTRIBUTED
}
