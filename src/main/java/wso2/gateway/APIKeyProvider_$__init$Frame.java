package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

/**
 * In a new frame, config is null and the flag is false.
 */
public class APIKeyProvider_$__init$Frame {

    // Saved locals and resume state of the yielding function
    public int state;
    public Object provider;
    public MapValue config;
    public boolean syntheticFlag0;
}
