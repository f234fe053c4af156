package wso2.gateway;

import org.ballerinalang.jvm.values.ObjectValue;

/**
 * delegate and serviceObject are null in a new frame, and both flags start false.
 */
public class APIGatewayListener___attachFrame {

    // Saved locals and resume state of the yielding function
    public int state;
    public Object listener;
    public String path;
    public ObjectValue serviceObject;
    public Object serviceConfig;
    public ObjectValue delegate;
    public boolean syntheticFlag0;
    public Object attachPoint;
    public boolean syntheticFlag1;
}
