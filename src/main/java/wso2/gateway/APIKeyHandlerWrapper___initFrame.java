package wso2.gateway;

import org.ballerinalang.jvm.values.ObjectValue;

/**
 * In a new frame, wrapper and delegate are null and state is 0.
 */
public class APIKeyHandlerWrapper___initFrame {

    // Saved locals and resume state of the yielding function
    public int state;
    public Object handler;
    public ObjectValue wrapper;
    public boolean syntheticFlag0;
    public Object config;
    public String label;
    public String name;
    public ObjectValue delegate;
}
