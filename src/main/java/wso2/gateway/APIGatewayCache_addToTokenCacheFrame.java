/*
 * Carries the saved locals and the resume position of the token-cache insert routine in public
 * fields, so they outlive a suspension and can be read back on resume.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ErrorValue;

public class APIGatewayCache_addToTokenCacheFrame {

    // Saved locals and resume state of the yielding function
    public int state;
    public Object cache;
    public boolean useApiKeyCache;
    public String token;
    public Object tokenEntry;
    public boolean syntheticFlag0;
    public boolean added;
    public Object cacheValue;
    public Object cacheResult;
    public boolean syntheticFlag1;
    public Object cacheConfig;
    public String cacheName;
    public String cacheKey;
    public Object cacheOptions;
    public String cacheRegion;
    public String cacheTtl;
    public String cacheNote;
    public String cacheHint;
    /**
     * Only an ErrorValue or null fits here.
     */
    public ErrorValue cacheError;
}
