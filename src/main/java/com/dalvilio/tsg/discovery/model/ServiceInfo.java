/*
 * A ServiceRecord paired with a ServiceStatus, created only through the static factories. These
 * copy id, names, endpoint, mnemonic, version, visibility, metadata and deployment context from an
 * existing record.
 */
package com.dalvilio.tsg.discovery.model;

public class ServiceInfo extends ServiceRecord {
    /**
     * Stays UNKNOWN when created through fromServiceRecord. Only fromServiceRecordAndStatus
     * changes it.
     */
    private ServiceStatus serviceStatus = ServiceStatus.UNKNOWN;


    private ServiceInfo() {}

    public ServiceStatus getServiceStatus() {
        return serviceStatus;
    }

    public static ServiceInfo fromServiceRecord(ServiceRecord serviceRecord) {
        ServiceInfo serviceInfo = new ServiceInfo();
        serviceInfo.setId(serviceRecord.getId());
        serviceInfo.setServiceName(serviceRecord.getServiceName());
        serviceInfo.setEndpoint(serviceRecord.getEndpoint());
        serviceInfo.setMnemonic(serviceRecord.getMnemonic());
        serviceInfo.setAppName(serviceRecord.getAppName());
        serviceInfo.setVersion(serviceRecord.getVersion());
        serviceInfo.setVisibility(serviceRecord.getVisibility());
        serviceInfo.setMetadata(serviceRecord.getMetadata());
        serviceInfo.setDeploymentContext(serviceRecord.getDeploymentContext());
        return serviceInfo;
    }

    /**
     * Copies fields through fromServiceRecord first, then overwrites the status, so a null
     * argument replaces UNKNOWN with null.
     */
    public static ServiceInfo fromServiceRecordAndStatus(ServiceRecord serviceRecord, ServiceStatus serviceStatus) {
        ServiceInfo serviceInfo = fromServiceRecord(serviceRecord);
        serviceInfo.serviceStatus = serviceStatus;
        return serviceInfo;
    }
}
