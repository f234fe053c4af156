/*
 * Describes one service instance in a shape Jackson can read and write through the no-argument
 * constructor and the setters. The endpoint, health checks, metadata and deployment context are
 * nested objects held by reference. getServiceKey derives the registry key from mnemonic and
 * service name. equals, hashCode and toString each use all ten fields, so two records match only
 * when every part matches, the id included.
 */
package com.dalvilio.tsg.discovery.model;

import com.dalvilio.tsg.discovery.model.access.Endpoint;
import com.dalvilio.tsg.discovery.model.check.CheckInfo;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * One registered service instance as the registry stores and returns it. Fields the registry adds
 * are ignored on read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ServiceRecord {
    private String id;
    private String serviceName;
    private String mnemonic;
    private String appName;
    private String version;
    private Endpoint endpoint;
    private Visibility visibility;
    /**
     * The getter hands back this same map, so changes a caller makes to it show up in the record.
     */
    private Map<String, Object> metadata;
    private DeploymentContext deploymentContext;
    private List<CheckInfo> healthChecks;

    /**
     * Jackson needs this empty constructor to create the object before it calls the setters.
     */
    public ServiceRecord() {
    }

    /**
     * The key the registry files the record under: mnemonic and service name joined by a dash, as
     * DiscoveryConfig forms it; the service name alone when there is no mnemonic.
     */
    public String getServiceKey() {
        // Mnemonic "abc" and service "orders" give "abc-orders". An empty mnemonic is not null, so
        // it gives "-orders".
        return mnemonic == null ? serviceName : mnemonic + "-" + serviceName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getMnemonic() {
        return mnemonic;
    }

    public void setMnemonic(String mnemonic) {
        this.mnemonic = mnemonic;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public Endpoint getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(Endpoint endpoint) {
        this.endpoint = endpoint;
    }

    public Visibility getVisibility() {
        return visibility;
    }

    public void setVisibility(Visibility visibility) {
        this.visibility = visibility;
    }

    public Map<String, Object> getMetadata() {
        return metadata;
    }

    public void setMetadata(Map<String, Object> metadata) {
        this.metadata = metadata;
    }

    public DeploymentContext getDeploymentContext() {
        return deploymentContext;
    }

    public void setDeploymentContext(DeploymentContext deploymentContext) {
        this.deploymentContext = deploymentContext;
    }

    public List<CheckInfo> getHealthChecks() {
        return healthChecks;
    }

    public void setHealthChecks(List<CheckInfo> healthChecks) {
        this.healthChecks = healthChecks;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ServiceRecord that = (ServiceRecord) o;
        // Visibility is compared by reference with ==. The health check lists compare element by
        // element in order, so the same checks in another order make the records unequal.
        return Objects.equals(id, that.id) &&
                Objects.equals(serviceName, that.serviceName) &&
                Objects.equals(mnemonic, that.mnemonic) &&
                Objects.equals(appName, that.appName) &&
                Objects.equals(version, that.version) &&
                Objects.equals(endpoint, that.endpoint) &&
                visibility == that.visibility &&
                Objects.equals(metadata, that.metadata) &&
                Objects.equals(deploymentContext, that.deploymentContext) &&
                Objects.equals(healthChecks, that.healthChecks);
    }

    @Override
    public int hashCode() {
        // This hashes the same fields equals compares. A record changed through a setter after it
        // was put in a hash set or map gets a new hash and can no longer be found there.
        return Objects.hash(id, serviceName, mnemonic, appName, version, endpoint, visibility, metadata,
                deploymentContext, healthChecks);
    }

    @Override
    public String toString() {
        return "ServiceRecord{" +
                "id='" + id + '\'' +
                ", serviceName='" + serviceName + '\'' +
                ", mnemonic='" + mnemonic + '\'' +
                ", appName='" + appName + '\'' +
                ", version='" + version + '\'' +
                ", endpoint=" + endpoint +
                ", visibility=" + visibility +
                ", metadata=" + metadata +
                ", deploymentContext=" + deploymentContext +
                ", healthChecks=" + healthChecks +
                '}';
    }
}
