package wso2.gateway;

import org.ballerinalang.jvm.values.HandleValue;

// This object holds the state of a function frame.

public class loadKeyStoreFrame {
    /**
     * The frame's saved values; which function local each one holds is not stated here.
     */
    public Object _0;
    public String _1;
    public boolean _syn0;
    public String _2;
    public boolean _syn1;
    public HandleValue _3;
    public HandleValue _6;
    public Object _11;
    /**
     * Progress marker for the frame, saved together with the fields above.
     */
    public int state;
}
