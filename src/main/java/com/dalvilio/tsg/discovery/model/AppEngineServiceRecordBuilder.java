/*
 * Assembles a ServiceRecord for the running App Engine application, starting from values read
 * through AppEngineUtils when newBuilder is called and letting callers override some of them. The
 * with methods only change builder fields. build then replays every field into a fresh
 * ServiceRecordBuilder, which applies its own normalization, and adds the health checks in
 * insertion order. Mnemonic and deployment context have no override here, so they always come from
 * AppEngineUtils.
 */
package com.dalvilio.tsg.discovery.model;

import com.dalvilio.tsg.discovery.model.access.Endpoint;
import com.dalvilio.tsg.discovery.model.check.CheckInfo;
import com.dalvilio.tsg.discovery.model.util.AppEngineUtils;
import com.dalvilio.tsg.discovery.model.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.collections.impl.map.mutable.UnifiedMap;

public final class AppEngineServiceRecordBuilder {
    private String                       serviceName;
    private String                       mnemonic;
    private String                       appName;
    private String                       version;
    private Endpoint                     endpoint;
    private Map<String, Object>          metadata         = UnifiedMap.newMap();
    private DeploymentContext            deploymentContext;
    private List<CheckInfo> healthChecks;

    /**
     * Defaults are read once, at construction, so each builder keeps the values it started with.
     * Version starts as the literal "latest".
     */
    private AppEngineServiceRecordBuilder() {
        this.mnemonic = AppEngineUtils.getMnemonic();
        this.endpoint = AppEngineUtils.getEndpoint();
        this.deploymentContext = AppEngineUtils.getDeploymentContext();
        this.serviceName = AppEngineUtils.getDiscoveryServiceName();
        this.version="latest";
        this.appName = AppEngineUtils.getAppName();
    }

    public AppEngineServiceRecordBuilder withServiceName(String serviceName) {
        this.serviceName = StringUtils.trimAndLowerCase(serviceName);
        return this;
    }

    public AppEngineServiceRecordBuilder withAppName(String appName) {
        this.appName = StringUtils.trimAndLowerCase(appName);
        return this;
    }

    /**
     * Stored as given, without the trimAndLowerCase normalization that service and app names get.
     * Passing null replaces the "latest" default with null.
     */
    public AppEngineServiceRecordBuilder withVersion(String version) {
        this.version = version;
        return this;
    }

    /**
     * Replaces the default endpoint wholesale with the one AppEngineUtils resolves for the named
     * port.
     */
    public AppEngineServiceRecordBuilder withPortName(String portName) {
        this.endpoint = AppEngineUtils.getEndpoint(portName);
        return this;
    }

    /**
     * The list is created on the first call, so a builder with no checks keeps it null and build
     * skips the copy loop.
     */
    public AppEngineServiceRecordBuilder withHealthCheck(CheckInfo healthCheck) {
        if (healthChecks == null) {
            healthChecks = new ArrayList<>();
        }
        healthChecks.add(healthCheck);
        return this;
    }
    /**
     * Replaces the default empty map rather than merging into it.
     */
    public AppEngineServiceRecordBuilder withMetadata(Map<String, Object> metadata) {
        this.metadata = metadata;
        return this;
    }


    public static AppEngineServiceRecordBuilder newBuilder() {
        return new AppEngineServiceRecordBuilder();
    }

    /**
     * Service and app names pass through trimAndLowerCase a second time inside
     * ServiceRecordBuilder. The mnemonic from AppEngineUtils is normalized only there.
     */
    public ServiceRecord build() {
        ServiceRecordBuilder serviceRecordBuilder = ServiceRecordBuilder.newBuilder()
                                                                        .withServiceName(this.serviceName)
                                                                        .withMnemonic(this.mnemonic)
                                                                        .withAppName(this.appName)
                                                                        .withDeploymentContext(this.deploymentContext)
                                                                        .withEndpoint(this.endpoint)
                                                                        .withMetadata(metadata)
                                                                        .withVersion(this.version);
        if(healthChecks!=null) {
            for (CheckInfo checkInfo : healthChecks) {
                serviceRecordBuilder.withHealthCheck(checkInfo);
            }
        }
        return serviceRecordBuilder.build();
    }
}
