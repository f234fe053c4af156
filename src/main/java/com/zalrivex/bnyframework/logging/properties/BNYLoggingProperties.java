/*
 * Holds the logging settings in two nested groups: one for log-file output (enabled flag,
 * expiration days, size, file name, folder) and one for request logging (enabled flag and a
 * comma-separated list of request attributes). Defaults for both are declared through
 * BNYDefaultValue. The outer object receives both groups through its constructor, each picked by a
 * qualifier equal to the prefix on its nested class.
 */
package com.zalrivex.bnyframework.logging.properties;

import com.zalrivex.bnyframework.context.annotation.BNYDefaultValue;
import com.zalrivex.bnyframework.context.annotation.BNYPropertyConfiguration;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

/**
 * This class provides access to the bny.logging.* properties
 *
 */
@BNYPropertyConfiguration("logging.")
public class BNYLoggingProperties {

    private  BNYLogFileProperties bnyLogFileProperties;
    private  BNYRequestFilterProperties bnyRequestFilterProperties;

    /**
     * Each qualifier string is the same as the prefix on the matching nested class's
     * BNYPropertyConfiguration. Neither argument is checked for null.
     */
    @Autowired
    public BNYLoggingProperties(@Qualifier(value = "file.")BNYLogFileProperties bnyLogFileProperties,
        @Qualifier(value = "requestFilter.") BNYRequestFilterProperties bnyRequestFilterProperties){
        this.bnyLogFileProperties = bnyLogFileProperties;
        this.bnyRequestFilterProperties = bnyRequestFilterProperties;
    }

    public BNYLogFileProperties getBnyLogFileProperties() {
        return bnyLogFileProperties;
    }

    /**
     * Only the log-file group can be replaced after construction; the request-filter group has no
     * setter.
     */
    public void setBnyLogFileProperties(BNYLogFileProperties bnyLogFileProperties) {
        this.bnyLogFileProperties = bnyLogFileProperties;
    }

    public BNYRequestFilterProperties getBnyRequestFilterProperties() {
        return bnyRequestFilterProperties;
    }

    @BNYPropertyConfiguration("file.")
    public static class BNYLogFileProperties {

        @BNYDefaultValue("false")
        private Boolean enabled;
        @BNYDefaultValue("30")
        private Integer expirationDays;
        @BNYDefaultValue("10")
        private Long size;
        @BNYDefaultValue("application.log")
        private String name;
        @BNYDefaultValue("/container/application/logs")
        private String folderPath;

        /**
         * Returns the boxed Boolean, which can be null, so a caller that unboxes it directly would
         * throw NullPointerException.
         */
        public Boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(Boolean toFile) {
            this.enabled = toFile;
        }

        public Long getSize() {
            return size;
        }

        public void setSize(Long size) {
            this.size = size;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFolderPath() {
            return folderPath;
        }

        public void setFolderPath(String folderPath) {
            this.folderPath = folderPath;
        }

        public Integer getExpirationDays() {
            return expirationDays;
        }

        public void setExpirationDays(Integer expirationDays) {
            this.expirationDays = expirationDays;
        }
    }
    @BNYPropertyConfiguration("requestFilter.")
    public static class BNYRequestFilterProperties{

        @BNYDefaultValue("true")
        private Boolean enabled ;
        /**
         * LoggingFilter strips all whitespace from this list, splits it on commas and drops names
         * that match no BNYRequestFilter constant, ignoring case. It keeps the given order and any
         * duplicates, so the default yields METHOD, REMOTE_HOST, URL.
         */
        @BNYDefaultValue(value = "METHOD,REMOTE_HOST,URL")
        private String filters;

        public Boolean isEnabled() {
            return enabled;
        }

        public String getFilters() {
            return filters;
        }
    }
}
