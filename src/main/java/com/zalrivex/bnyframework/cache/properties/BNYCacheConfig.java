/*
 * Holds the settings of one cache, bound from the cache.cacheList property collection, where the
 * annotation marks the class as a list entry type. Values arrive through the setters.
 * BNYDefaultValue gives a field its default text, and BNYValue maps a field to a nested key such
 * as filePersistenceConfig.enabled. Fields without a default stay null until set. Equality and
 * hashing use only cacheNames, so an instance is identified by its name alone.
 */
package com.zalrivex.bnyframework.cache.properties;

import com.zalrivex.bnyframework.context.annotation.BNYDefaultValue;
import com.zalrivex.bnyframework.context.annotation.BNYPropertyConfiguration;
import com.zalrivex.bnyframework.context.annotation.BNYValue;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

@BNYPropertyConfiguration(value = "cache.cacheList", isCollection = true)
public final class BNYCacheConfig {
    /**
     * The only field compared by equals and hashCode; it is held as a single string and is not
     * split into separate names here.
     */
    private String cacheNames;

    /**
     * Read together with timeUnit: with both defaults, the value means 60 minutes.
     */
    @BNYDefaultValue("60")
    private Integer timeToLive;

    /**
     * Has no default, so it stays null unless configured.
     */
    private Integer maxIdleTime;

    @BNYDefaultValue("500")
    private Integer maxSize;

    /**
     * Both policies are kept as plain strings; nothing in this class checks them against a set of
     * known values.
     */
    @BNYDefaultValue("PER_NODE")
    private String maxSizePolice;

    @BNYDefaultValue("LRU")
    private String evictionPolice;

    /**
     * The default text MINUTES corresponds to the TimeUnit constant of that name.
     */
    @BNYDefaultValue("MINUTES")
    private TimeUnit timeUnit;

    @BNYDefaultValue("false")
    private Boolean distributed;

    @BNYDefaultValue("0")
    private Long timeToRefresh;

    /**
     * A class name held as text with no default; this class never loads or checks it.
     */
    private String daoClassName;

    @BNYDefaultValue("1")
    private Integer backupCount;

    @BNYDefaultValue("0")
    private Integer asyncBackupCount;

    /**
     * The flags are Boolean wrappers and their getters return them boxed, so a consumer that
     * unboxes an unset one gets a NullPointerException.
     */
    @BNYDefaultValue("false")
    private Boolean readBackupData;

    @BNYDefaultValue("false")
    private Boolean weakReferences;

    @BNYDefaultValue("false")
    private Boolean softReferences;

    @BNYDefaultValue("false")
    private Boolean enableStatistics;

    @BNYDefaultValue("false")
    private Boolean refreshable;

    /**
     * Read by isLoadOnStartsUp and printed by toString; the class declares no setter for it.
     */
    @BNYDefaultValue("false")
    private Boolean loadOnStartsUp;

    /**
     * Each filePersistence field names its own key inside the filePersistenceConfig block instead
     * of using the field name.
     */
    @BNYValue("filePersistenceConfig.enabled")
    @BNYDefaultValue("false")
    private Boolean filePersistenceEnabled;

    @BNYValue("filePersistenceConfig.S3FileKey")
    private String filePersistenceS3FileKey;

    @BNYValue("filePersistenceConfig.localFilePath")
    private String filePersistenceLocalFilePath;

    /**
     * Numeric size hints with defaults 50 and 500; the example key and value objects further down
     * are carried alongside them.
     */
    @BNYValue("filePersistenceConfig.averageKeySize")
    @BNYDefaultValue("50")
    private Long filePersistenceAverageKeySize;

    @BNYValue("filePersistenceConfig.averageValueSize")
    @BNYDefaultValue("500")
    private Long filePersistenceAverageValueSize;

    /**
     * Defaults to 60; no unit field is tied to it in this class.
     */
    @BNYValue("filePersistenceConfig.periodTime")
    @BNYDefaultValue("60")
    private Long filePersistencePeriodTime;

    /**
     * Typed Object, so any bound value can be stored; this class does no conversion on it.
     */
    @BNYValue("filePersistenceConfig.averageKey")
    private Object filePersistenceAverageKey;

    @BNYValue("filePersistenceConfig.averageValue")
    private Object filePersistenceAverageValue;

    public String getCacheNames() {
        return this.cacheNames;
    }

    public Integer getTimeToLive() {
        return this.timeToLive;
    }

    public Integer getMaxSize() {
        return this.maxSize;
    }

    public TimeUnit getTimeUnit() {
        return this.timeUnit;
    }

    public Boolean getDistributed() {
        return this.distributed;
    }

    public Integer getMaxIdleTime() {
        return this.maxIdleTime;
    }

    public Long getTimeToRefresh() {
        return this.timeToRefresh;
    }

    public String getDaoClassName() {
        return this.daoClassName;
    }

    public String getMaxSizePolice() {
        return this.maxSizePolice;
    }

    public String getEvictionPolice() {
        return this.evictionPolice;
    }

    public Integer getBackupCount() {
        return this.backupCount;
    }

    public Integer getAsyncBackupCount() {
        return this.asyncBackupCount;
    }

    /**
     * Returns the Boolean as stored, so it is null if the field was never set.
     */
    public Boolean isFilePersistenceEnabled() {
        return this.filePersistenceEnabled;
    }

    public String getFilePersistenceS3FileKey() {
        return this.filePersistenceS3FileKey;
    }

    public String getFilePersistenceLocalFilePath() {
        return this.filePersistenceLocalFilePath;
    }

    public Long getFilePersistenceAverageKeySize() {
        return this.filePersistenceAverageKeySize;
    }

    public Long getFilePersistenceAverageValueSize() {
        return this.filePersistenceAverageValueSize;
    }

    public Object getFilePersistenceAverageKey() {
        return this.filePersistenceAverageKey;
    }

    public Object getFilePersistenceAverageValue() {
        return this.filePersistenceAverageValue;
    }

    public Long getFilePersistencePeriodTime() {
        return this.filePersistencePeriodTime;
    }

    public Boolean isReadBackupData() {
        return this.readBackupData;
    }

    public Boolean isWeakReferences() {
        return this.weakReferences;
    }

    public Boolean isEnableStatistics() {
        return this.enableStatistics;
    }

    public Boolean isRefreshable() {
        return this.refreshable;
    }

    public Boolean isSoftReferences() {
        return softReferences;
    }

    public Boolean isLoadOnStartsUp() {
        return loadOnStartsUp;
    }

    public void setCacheNames(String cacheNames) {
        this.cacheNames = cacheNames;
    }

    public void setTimeToLive(Integer timeToLive) {
        this.timeToLive = timeToLive;
    }

    public void setMaxIdleTime(Integer maxIdleTime) {
        this.maxIdleTime = maxIdleTime;
    }

    public void setMaxSize(Integer maxSize) {
        this.maxSize = maxSize;
    }

    public void setMaxSizePolice(String maxSizePolice) {
        this.maxSizePolice = maxSizePolice;
    }

    public void setEvictionPolice(String evictionPolice) {
        this.evictionPolice = evictionPolice;
    }

    public void setTimeUnit(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }

    public void setDistributed(Boolean distributed) {
        this.distributed = distributed;
    }

    public void setTimeToRefresh(Long timeToRefresh) {
        this.timeToRefresh = timeToRefresh;
    }

    public void setDaoClassName(String daoClassName) {
        this.daoClassName = daoClassName;
    }

    public void setBackupCount(Integer backupCount) {
        this.backupCount = backupCount;
    }

    public void setAsyncBackupCount(Integer asyncBackupCount) {
        this.asyncBackupCount = asyncBackupCount;
    }

    public void setReadBackupData(Boolean readBackupData) {
        this.readBackupData = readBackupData;
    }

    public void setWeakReferences(Boolean weakReferences) {
        this.weakReferences = weakReferences;
    }

    public void setSoftReferences(Boolean softReferences) {
        this.softReferences = softReferences;
    }

    public void setEnableStatistics(Boolean enableStatistics) {
        this.enableStatistics = enableStatistics;
    }

    public void setRefreshable(Boolean refreshable) {
        this.refreshable = refreshable;
    }


    public void setFilePersistenceEnabled(Boolean filePersistenceEnabled) {
        this.filePersistenceEnabled = filePersistenceEnabled;
    }

    public void setFilePersistenceS3FileKey(String filePersistenceS3FileKey) {
        this.filePersistenceS3FileKey = filePersistenceS3FileKey;
    }

    public void setFilePersistenceLocalFilePath(String filePersistenceLocalFilePath) {
        this.filePersistenceLocalFilePath = filePersistenceLocalFilePath;
    }

    public void setFilePersistenceAverageKeySize(Long filePersistenceAverageKeySize) {
        this.filePersistenceAverageKeySize = filePersistenceAverageKeySize;
    }

    public void setFilePersistenceAverageValueSize(Long filePersistenceAverageValueSize) {
        this.filePersistenceAverageValueSize = filePersistenceAverageValueSize;
    }

    public void setFilePersistenceAverageKey(Object filePersistenceAverageKey) {
        this.filePersistenceAverageKey = filePersistenceAverageKey;
    }

    public void setFilePersistenceAverageValue(Object filePersistenceAverageValue) {
        this.filePersistenceAverageValue = filePersistenceAverageValue;
    }

    public void setFilePersistencePeriodTime(Long filePersistencePeriodTime) {
        this.filePersistencePeriodTime = filePersistencePeriodTime;
    }

    @Override
    public String toString() {
        // Lists every field through its getter, so the output mirrors what consumers read, with
        // unset fields printed as null.
        return "BNYCacheConfig{cacheNames='" + getCacheNames() + "', timeToLive=" + getTimeToLive() + ", maxIdleTime=" + getMaxIdleTime() + ", maxSize=" + getMaxSize() + ", maxSizePolice='" + getMaxSizePolice() + "', evictionPolice='" + getEvictionPolice() + "', timeUnit=" + getTimeUnit() + ", distributed=" + getDistributed() + ", timeToRefresh=" + getTimeToRefresh() + ", daoClassName='" + getDaoClassName() + "', backupCount=" + getBackupCount() + ", asyncBackupCount=" + getAsyncBackupCount() + ", readBackupData=" + isReadBackupData() + ", weakReferences=" + isWeakReferences() + ", softReferences=" + isSoftReferences() + ", enableStatistics=" + isEnableStatistics() + ", refreshable=" + isRefreshable() + ", loadOnStartsUp=" + isLoadOnStartsUp() + ", filePersistenceEnabled=" + isFilePersistenceEnabled() + ", filePersistenceS3FileKey='" + getFilePersistenceS3FileKey() + "', filePersistenceLocalFilePath='" + getFilePersistenceLocalFilePath() + "', filePersistenceAverageKeySize=" + getFilePersistenceAverageKeySize() + ", filePersistenceAverageValueSize=" + getFilePersistenceAverageValueSize() + ", filePersistencePeriodTime=" + getFilePersistencePeriodTime() + ", filePersistenceAverageKey=" + getFilePersistenceAverageKey() + ", filePersistenceAverageValue=" + getFilePersistenceAverageValue() + '}';
    }


    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        BNYCacheConfig that = (BNYCacheConfig) o;
        // Only names are compared: two entries named orders, one with maxSize 500 and one with
        // 100, are equal, so a HashSet of configs keeps just the first one added.
        return getCacheNames().equals(that.getCacheNames());
    }


    @Override
    public int hashCode() {
        // Hashing the one-element array gives 31 plus the name's hash code, which agrees with
        // equals because both look at cacheNames alone.
        return Objects.hash(new Object[]{getCacheNames()});
    }

}
