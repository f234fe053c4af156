/*
 * Carries one cache's settings as a Serializable value. The seven-argument constructor sets every
 * field and the class has no setters, while the no-argument constructor leaves every field null. A
 * value of -1 is a sentinel: maxSize of -1 means unlimited size and timeToLive of -1 means no
 * expiry.
 */
package com.zalrivex.bnyframework.cache.properties;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

/**
 * Specific configurations for a cache.
 */
public class BNYCacheProperties implements Serializable {
    /**
     * Returned by the singular getter getCacheName.
     */
    private String cacheNames;

    private TimeUnit timeUnit;

    private Integer timeToLive;

    private Integer maxIdleTime;

    private Integer maxSize;

    private Boolean enableStatistics;

    private Boolean refreshable;

    public String getCacheName() {
        return cacheNames;
    }

    public TimeUnit getTimeUnit() {
        return timeUnit;
    }

    public Integer getTimeToLive() {
        return timeToLive;
    }

    public Integer getMaxIdleTime() {
        return maxIdleTime;
    }

    public Integer getMaxSize() {
        return maxSize;
    }

    /**
     * Compares after unboxing maxSize, so a null maxSize throws NullPointerException; 500 gives
     * false and -1 gives true.
     */
    public boolean isUnlimited() {
        return maxSize == -1;
    }

    /**
     * -1 for timeToLive means entries never expire; throws NullPointerException when timeToLive is
     * null.
     */
    public boolean isNeverExpire() {
        return timeToLive.equals(-1);
    }

    public Boolean isEnableStatistics() {
        return enableStatistics;
    }

    public Boolean isRefreshable() {
        return refreshable;
    }

    @Override
    public String toString() {
        // Checks maxSize and timeToLive for null before calling the two predicates, so printing a
        // partly filled instance does not throw.
        return "BNYCacheProperties{" +
                "cacheNames='" + getCacheName() + '\'' +
                ", timeUnit=" + getTimeUnit() +
                ", timeToLive=" + getTimeToLive() +
                ", maxIdleTime=" + getMaxIdleTime() +
                ", maxSize=" + getMaxSize() +
                ", isUnlimited='" + (maxSize != null && isUnlimited()) + '\'' +
                ", isNeverExpire='" + (timeToLive != null && isNeverExpire()) + '\'' +
                ", enableStatistics=" + isEnableStatistics() +
                ", refreshable=" + isRefreshable() +
                '}';
    }

    public BNYCacheProperties() {
    }

    public BNYCacheProperties(String cacheNames, TimeUnit timeUnit, Integer timeToLive, Integer maxIdleTime, Integer maxSize, Boolean enableStatistics, Boolean refreshable) {
        this.cacheNames = cacheNames;
        this.timeUnit = timeUnit;
        this.timeToLive = timeToLive;
        this.maxIdleTime = maxIdleTime;
        this.maxSize = maxSize;
        this.enableStatistics = enableStatistics;
        this.refreshable = refreshable;
    }
}
