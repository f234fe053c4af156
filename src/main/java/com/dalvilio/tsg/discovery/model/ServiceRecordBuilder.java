/*
 * Fluent builder for ServiceRecord. Each with method sets one field and returns the same builder,
 * and build copies the current fields into a new record through its setters. Service name,
 * mnemonic and app name pass through StringUtils.trimAndLowerCase as they are set. Version,
 * endpoint, metadata and deployment context are stored as given. AppEngineServiceRecordBuilder
 * delegates its build to this class.
 */
package com.dalvilio.tsg.discovery.model;

import com.dalvilio.tsg.discovery.model.access.Endpoint;
import com.dalvilio.tsg.discovery.model.check.CheckInfo;
import com.dalvilio.tsg.discovery.model.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.collections.impl.map.mutable.UnifiedMap;

public final class ServiceRecordBuilder {
    private String id = null;
    private String                       serviceName;
    private String                       mnemonic;
    private String                       appName;
    /**
     * No method changes this, so every built record gets PUBLIC.
     */
    private Visibility                   visibility       = Visibility.PUBLIC;
    private String                       version;
    private Endpoint endpoint;
    private Map<String, Object>          metadata         = UnifiedMap.newMap();
    private DeploymentContext            deploymentContext;
    private List<CheckInfo> healthChecks;

    private ServiceRecordBuilder() {
    }

    public static ServiceRecordBuilder newBuilder() {
        return new ServiceRecordBuilder();
    }

    public ServiceRecordBuilder withServiceName(String serviceName) {
        this.serviceName = StringUtils.trimAndLowerCase(serviceName);
        return this;
    }

    public ServiceRecordBuilder withMnemonic(String mnemonic) {
        this.mnemonic = StringUtils.trimAndLowerCase(mnemonic);
        return this;
    }

    public ServiceRecordBuilder withAppName(String appName) {
        this.appName = StringUtils.trimAndLowerCase(appName);
        return this;
    }

    public ServiceRecordBuilder withVersion(String version) {
        this.version = version;
        return this;
    }

    public ServiceRecordBuilder withEndpoint(Endpoint endpoint) {
        this.endpoint = endpoint;
        return this;
    }

    /**
     * Creates a fresh Endpoint from the address and port, replacing any endpoint set earlier.
     */
    public ServiceRecordBuilder withEndpoint(String address, Integer port) {
        Endpoint endpoint = new Endpoint();
        endpoint.setAddress(address);
        endpoint.setPort(port);
        this.endpoint = endpoint;
        return this;
    }

    public ServiceRecordBuilder withMetadata(Map<String, Object> metadata) {
        this.metadata = metadata;
        return this;
    }

    public ServiceRecordBuilder withDeploymentContext(DeploymentContext deploymentContext) {
        this.deploymentContext = deploymentContext;
        return this;
    }

    /**
     * The list is created lazily, so a builder with no checks passes null to setHealthChecks
     * rather than an empty list. Repeated checks are all kept, in call order.
     */
    public ServiceRecordBuilder withHealthCheck(CheckInfo healthCheck) {
        if (healthChecks == null) {
            healthChecks = new ArrayList<>();
        }
        healthChecks.add(healthCheck);
        return this;
    }


    /**
     * Reads the fields at call time and hands them to the new record's setters, so later with
     * calls affect only records built afterwards. Calling build twice without changes yields two
     * separate records from the same values.
     */
    public ServiceRecord build() {
        ServiceRecord serviceRecord = new ServiceRecord();
        serviceRecord.setEndpoint(endpoint);
        serviceRecord.setMnemonic(mnemonic);
        serviceRecord.setAppName(appName);
        serviceRecord.setServiceName(serviceName);
        serviceRecord.setVersion(version);
        serviceRecord.setVisibility(visibility);
        serviceRecord.setMetadata(metadata);
        serviceRecord.setDeploymentContext(deploymentContext);
        serviceRecord.setHealthChecks(healthChecks);
        return serviceRecord;
    }


}
