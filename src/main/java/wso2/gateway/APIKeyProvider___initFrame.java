package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * In a new frame, store and storeConfig are null and the flag is false.
 */
public class APIKeyProvider___initFrame {

    // Saved locals and resume state of the yielding function
    public int state;
    public Object provider;
    public MapValue config;
    public boolean syntheticFlag0;
    public Object storeConfig;
    public String name;
    public ObjectValue store;
}
