package wso2.gateway;

import org.ballerinalang.jvm.values.ObjectValue;

/**
 * path, serviceObject and delegate start null in a new frame.
 */
public class APIGatewayListener___detachFrame {

    // Saved locals and resume state of the yielding function
    public int state;
    public Object listener;
    public String path;
    public ObjectValue serviceObject;
    public ObjectValue delegate;
    public boolean syntheticFlag0;
}
