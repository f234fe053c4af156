package wso2.gateway;

/**
 * In a new frame, found is false and cacheEntry is null.
 */
public class APIGatewayCache_retrieveFromInvalidTokenCacheFrame {

    // Saved locals and resume state of the yielding function
    public int state;
    public Object cache;
    public String token;
    public Object cacheEntry;
    public boolean syntheticFlag0;
    public boolean found;
}
