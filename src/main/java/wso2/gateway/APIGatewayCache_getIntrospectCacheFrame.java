package wso2.gateway;

import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Only the cache reference is kept, and it is null in a new frame.
 */
public class APIGatewayCache_getIntrospectCacheFrame {

    // Saved locals and resume state of the yielding function
    public int state;
    public ObjectValue cache;
}
