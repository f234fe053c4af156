package wso2.gateway;

import org.ballerinalang.jvm.values.ObjectValue;

/**
 * In a new frame, wrapper and name are null and the flag is false.
 */
public class APIKeyHandler___initFrame {

    // Saved locals and resume state of the yielding function
    public int state;
    public Object handler;
    public ObjectValue wrapper;
    public boolean syntheticFlag0;
    public String name;
}
