package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

/**
 * port and timeout are Java longs that start at 0, and host and name start null.
 */
public class APIGatewayListener_$__init$Frame {

    // Saved locals and resume state of the yielding function
    public int state;
    public Object listener;
    public MapValue config;
    public boolean syntheticFlag0;
    public long port;
    public boolean syntheticFlag1;
    public String host;
    public String name;
    public String version;
    public long timeout;
}
