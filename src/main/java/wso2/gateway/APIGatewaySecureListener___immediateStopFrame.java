package wso2.gateway;

import org.ballerinalang.jvm.values.ObjectValue;

/**
 * endpoint and message are null in a new frame.
 */
public class APIGatewaySecureListener___immediateStopFrame {

    // Saved locals and resume state of the yielding function
    public int state;
    public Object listener;
    public ObjectValue endpoint;
    public String message;
}
