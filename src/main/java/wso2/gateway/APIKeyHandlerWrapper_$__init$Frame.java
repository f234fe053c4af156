package wso2.gateway;

import org.ballerinalang.jvm.values.ObjectValue;

/**
 * In a new frame, wrapper is null and the flag is false.
 */
public class APIKeyHandlerWrapper_$__init$Frame {

    // Saved locals and resume state of the yielding function
    public int state;
    public Object handler;
    public ObjectValue wrapper;
    public boolean syntheticFlag0;
}
