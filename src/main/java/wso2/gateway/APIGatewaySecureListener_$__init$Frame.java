package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

/**
 * In a new frame, port starts at 0 and config starts null.
 */
public class APIGatewaySecureListener_$__init$Frame {

    // Saved locals and resume state of the yielding function
    public int state;
    public Object listener;
    public MapValue config;
    public boolean syntheticFlag0;
    public long port;
    public boolean syntheticFlag1;
}
