package wso2.mg_PROD;

import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Saved locals of one suspended run of setThrottleFailureResponse: each field holds the local the caller
 * saves and restores under that name, with its type.
 */
public class setThrottleFailureResponseFrame {
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public ObjectValue _2;
    public boolean _syn1;
    /**
     * Resume point. Together with the two object slots, it is all this run keeps across a
     * suspension.
     */
    public int state;
}
