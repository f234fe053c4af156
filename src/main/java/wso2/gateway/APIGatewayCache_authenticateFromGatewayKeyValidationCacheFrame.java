package wso2.gateway;

/**
 * In a new frame, state is 0, found is false and cacheEntry is null.
 */
public class APIGatewayCache_authenticateFromGatewayKeyValidationCacheFrame {

    // Saved locals and resume state of the yielding function
    public int state;
    public Object cache;
    public String apiKey;
    public Object cacheEntry;
    public boolean syntheticFlag0;
    public boolean found;
}
