/*
 * Holds Consul's check settings under its capitalised key names. Each value is a String or Boolean
 * reference, so a field never set is omitted from the JSON rather than sent empty or as false.
 */
package com.dalvilio.tsg.discovery.model.consul.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * How Consul runs a check; durations are strings such as "10s", and unset fields are left out.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ConsulCheckDefinition {
    /**
     * Consul probes this URL. A TCP check fills tcp instead and leaves this null, so only one of
     * the two keys is written.
     */
    @JsonProperty("HTTP")
    private String http;

    /**
     * A host:port that Consul opens a connection to.
     */
    @JsonProperty("TCP")
    private String tcp;

    @JsonProperty("Interval")
    private String interval;

    @JsonProperty("Timeout")
    private String timeout;

    /**
     * Consul removes the service once the check has stayed critical for this long, for example
     * "30s".
     */
    @JsonProperty("DeregisterCriticalServiceAfter")
    private String deregisterCriticalServiceAfter;

    /**
     * A Boolean wrapper, so leaving it null omits the key and Consul's own default applies. A
     * primitive would always send false.
     */
    @JsonProperty("TLSSkipVerify")
    private Boolean tlsSkipVerify;

    public String getHttp() {
        return http;
    }

    public void setHttp(String http) {
        this.http = http;
    }

    public String getTcp() {
        return tcp;
    }

    public void setTcp(String tcp) {
        this.tcp = tcp;
    }

    public String getInterval() {
        return interval;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }

    public String getTimeout() {
        return timeout;
    }

    public void setTimeout(String timeout) {
        this.timeout = timeout;
    }

    public String getDeregisterCriticalServiceAfter() {
        return deregisterCriticalServiceAfter;
    }

    public void setDeregisterCriticalServiceAfter(String deregisterCriticalServiceAfter) {
        this.deregisterCriticalServiceAfter = deregisterCriticalServiceAfter;
    }

    public Boolean getTlsSkipVerify() {
        return tlsSkipVerify;
    }

    public void setTlsSkipVerify(Boolean tlsSkipVerify) {
        this.tlsSkipVerify = tlsSkipVerify;
    }
}
