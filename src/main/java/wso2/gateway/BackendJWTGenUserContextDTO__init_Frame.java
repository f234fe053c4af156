package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

// This object holds the state of a function frame.

public class BackendJWTGenUserContextDTO__init_Frame {
    /**
     * A fresh frame holds null, false and 0 in every field until they are assigned.
     */
    public MapValue $__self;
    public String _4;
    public Object _1;
    public boolean _2;
    /**
     * Nothing in this class assigns state, so a new frame reads 0.
     */
    public int state;
}
