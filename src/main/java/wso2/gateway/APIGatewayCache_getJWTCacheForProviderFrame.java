package wso2.gateway;

import org.ballerinalang.jvm.values.ObjectValue;

/**
 * The found and created flags start false, and all cache references start null.
 */
public class APIGatewayCache_getJWTCacheForProviderFrame {

    // Saved locals and resume state of the yielding function
    public int state;
    public ObjectValue cache;
    public String provider;
    public boolean found;
    public Object cacheValue;
    public boolean syntheticFlag0;
    public ObjectValue providerCache;
    public boolean created;
    public ObjectValue jwtCache;
    public Object cacheResult;
}
