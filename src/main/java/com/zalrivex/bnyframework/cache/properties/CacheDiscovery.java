/*
 * Discovery settings for the cache cluster, bound under the cache.discovery. prefix. They cover
 * the cluster list, a port defaulting to 5701, service-key names, and a Kerberos keytab,
 * configuration file and principal. The class declares only getters, so values come solely from
 * the binding.
 */
package com.zalrivex.bnyframework.cache.properties;

import com.zalrivex.bnyframework.context.annotation.BNYDefaultValue;
import com.zalrivex.bnyframework.context.annotation.BNYPropertyConfiguration;
import com.zalrivex.bnyframework.context.annotation.BNYValue;

@BNYPropertyConfiguration("cache.discovery.")
public class CacheDiscovery {
    private String clusters;

    @BNYDefaultValue("5701")
    private Integer port;

    @BNYValue("service-key.app")
    private String serviceKeyApplication;

    @BNYValue("service-key.service")
    private String serviceKeyService;

    /**
     * Bound from service-key.portName with default hazelcast; the other service-key fields carry
     * no default and stay null if absent.
     */
    @BNYDefaultValue("hazelcast")
    @BNYValue("service-key.portName")
    private String portName;

    @BNYValue("krb.keytabLocation")
    private String keytabLocation;

    @BNYValue("krb.krbConfLocation")
    private String krbConfLocation;

    @BNYValue("krb.krbPrincipal")
    private String krbPrincipal;


    public String getClusters() {
        return clusters;
    }

    public String getPortName() {
        return portName;
    }

    public Integer getPort() {
        return port;
    }

    public String getKeytabLocation() {
        return keytabLocation;
    }

    public String getKrbConfLocation() {
        return krbConfLocation;
    }

    public String getKrbPrincipal() {
        return krbPrincipal;
    }

    public String getServiceKeyApplication() {
        return serviceKeyApplication;
    }

    public String getServiceKeyService() {
        return serviceKeyService;
    }
}
