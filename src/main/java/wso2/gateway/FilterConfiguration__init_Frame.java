package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

// This object holds the state of a function frame.

public class FilterConfiguration__init_Frame {
    /**
     * _2 starts false, and the reference fields start null.
     */
    public MapValue $__self;
    public Object _1;
    public String _4;
    public boolean _2;
    /**
     * Reads 0 in a fresh frame, because nothing here assigns it.
     */
    public int state;
}
