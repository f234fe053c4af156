/*
 * Description of where a service runs: environment, datacenter, availability zone and cluster id,
 * each passed through StringUtils.trimAndLowerCase, with no setters after construction. Instances
 * come only from the nested Builder, whose build calls the four-argument private constructor. That
 * constructor chains down through the shorter ones, so each field is normalized once in the
 * builder and again on construction. Equality and hashing cover all four fields and accept nulls.
 */
package com.dalvilio.tsg.discovery.model;

import com.dalvilio.tsg.discovery.model.util.StringUtils;

public class DeploymentContext {
    private String environment;
    private String datacenter;
    private String availabilityZone;
    private String clusterId;

    private DeploymentContext() {

    }
    private DeploymentContext(String environment) {
        this.environment = StringUtils.trimAndLowerCase(environment);
    }

    private DeploymentContext(String environment, String datacenter) {
        this(environment);
        this.datacenter = StringUtils.trimAndLowerCase(datacenter);
    }

    private DeploymentContext(String environment, String datacenter, String availabilityZone) {
        this(environment, datacenter);
        this.availabilityZone = StringUtils.trimAndLowerCase(availabilityZone);
    }

    private DeploymentContext(String environment, String datacenter, String availabilityZone, String clusterId) {
        this(environment, datacenter, availabilityZone);
        this.clusterId = StringUtils.trimAndLowerCase(clusterId);
    }

    private String toLowerCase(String s) {
        return s == null ? null : s.toLowerCase();
    }

    public String getEnvironment() {
        return environment;
    }

    public String getDatacenter() {
        return datacenter;
    }

    public String getAvailabilityZone() {
        return availabilityZone;
    }

    public String getClusterId() {
        return clusterId;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("DeploymentContext{");
        sb.append("environment='")
          .append(environment)
          .append('\'');
        sb.append(", datacenter='")
          .append(datacenter)
          .append('\'');
        sb.append(", availabilityZone='")
          .append(availabilityZone)
          .append('\'');
        sb.append(", clusterId='")
          .append(clusterId)
          .append('\'');
        sb.append('}');
        return sb.toString();
    }

    /**
     * Two contexts are equal only when they are exactly the same class and every field matches,
     * with two nulls counting as a match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        DeploymentContext that = (DeploymentContext) o;

        if (environment != null ? !environment.equals(that.environment) : that.environment != null) {
            return false;
        }
        if (datacenter != null ? !datacenter.equals(that.datacenter) : that.datacenter != null) {
            return false;
        }
        if (availabilityZone != null ? !availabilityZone.equals(that.availabilityZone) : that.availabilityZone != null) {
            return false;
        }
        return clusterId != null ? clusterId.equals(that.clusterId) : that.clusterId == null;

    }

    /**
     * Standard 31-multiplier fold in field order, with null counting as 0 and int wraparound on
     * overflow. For example, a context with only environment set hashes to 29791 times the
     * environment string's hash, because each of the three trailing fields multiplies the running
     * value by 31 and adds 0.
     */
    @Override
    public int hashCode() {
        int result = environment != null ? environment.hashCode() : 0;
        result = 31 * result + (datacenter != null ? datacenter.hashCode() : 0);
        result = 31 * result + (availabilityZone != null ? availabilityZone.hashCode() : 0);
        result = 31 * result + (clusterId != null ? clusterId.hashCode() : 0);
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Fields start null and stay null unless a with overload sets them.
     */
    public static final class Builder {
        private String environment;
        private String datacenter;
        private String availabilityZone;
        private String clusterId;

        public Builder with(String environment) {
            this.environment = StringUtils.trimAndLowerCase(environment);
            return this;
        }

        /**
         * Each wider overload calls the next narrower one and then sets one more field, so a call
         * touches only the fields it names. with("prod", "dc1") followed by with("qa") leaves
         * environment set from "qa" and datacenter still set from "dc1".
         */
        public Builder with(String environment, String datacenter) {
            with(environment);
            this.datacenter = StringUtils.trimAndLowerCase(datacenter);
            return this;
        }

        public Builder with(String environment, String datacenter, String availabilityZone) {
            with(environment, datacenter);
            this.availabilityZone = StringUtils.trimAndLowerCase(availabilityZone);
            return this;
        }

        public Builder with(String environment, String datacenter, String availabilityZone, String clusterId) {
            with(environment, datacenter, availabilityZone);
            this.clusterId = StringUtils.trimAndLowerCase(clusterId);
            return this;
        }

        /**
         * May be called repeatedly. Each call yields a new context from the current field values,
         * and any field never set stays null.
         */
        public DeploymentContext build() {
            return new DeploymentContext(environment, datacenter, availabilityZone, clusterId);
        }
    }

}
