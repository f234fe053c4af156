/*
 * Marks a bean method or class so Spring registers it only when CacheManagerCondition finds a
 * configured cache whose distributed flag fits the chosen provider type.
 */
package com.zalrivex.bnyframework.cache.annotation;

import com.zalrivex.bnyframework.cache.config.BNYCacheProviderType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Conditional;

/**
 * Conditions for creating a cache manager.
 */
@Target({ElementType.METHOD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Conditional(CacheManagerCondition.class)
public @interface BNYCacheConditions {

    // Compared by name, ignoring case, against each configured cache's distributed flag.
    BNYCacheProviderType condition();

}
