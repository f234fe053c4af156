/*
 * Keeps the locals and resume position of the key-validation cache removal routine across a
 * suspension; its fields match the two token removal frames, except that the key arrives in
 * apiKey.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ErrorValue;

public class APIGatewayCache_removeFromGatewayKeyValidationCacheFrame {

    // Saved locals and resume state of the yielding function
    public int state;
    public Object cache;
    public String apiKey;
    public boolean syntheticFlag0;
    public boolean removed;
    public Object cacheResult;
    public Object cacheConfig;
    public String cacheName;
    public String cacheKey;
    public Object cacheValue;
    public String cacheTtl;
    public String cacheNote;
    public String cacheHint;
    public String cacheRegion;
    public Object cacheOptions;
    public ErrorValue cacheError;
}
