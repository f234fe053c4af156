package wso2.gateway;

/**
 * The valid and found flags both start false, and cacheEntry starts null.
 */
public class APIGatewayCache_retrieveFromTokenCacheFrame {

    // Saved locals and resume state of the yielding function
    public int state;
    public Object cache;
    public String token;
    public Object cacheEntry;
    public boolean syntheticFlag0;
    public boolean valid;
    public boolean found;
}
