package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

// This object holds the state of a function frame.

public class PilotDataProvider_removeSubscriptionFrame {
    /**
     * Fields default to null or false until set, including the later _syn1, _4 and _6.
     */
    public Object _1;
    public MapValue _2;
    public boolean _syn0;
    public ObjectValue _3;
    public String _5;
    public Object _7;
    public boolean _syn1;
    public ObjectValue _4;
    public String _6;
    /**
     * state starts at 0.
     */
    public int state;
}
