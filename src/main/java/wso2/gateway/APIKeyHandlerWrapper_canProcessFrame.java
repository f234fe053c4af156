package wso2.gateway;

import org.ballerinalang.jvm.values.ObjectValue;

/**
 * canProcess and result both start false, so a false may mean unset.
 */
public class APIKeyHandlerWrapper_canProcessFrame {

    // Saved locals and resume state of the yielding function
    public int state;
    public ObjectValue handler;
    public String path;
    public boolean syntheticFlag0;
    public boolean canProcess;
    public ObjectValue delegate;
    public boolean result;
}
