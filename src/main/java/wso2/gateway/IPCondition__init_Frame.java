package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

// This object holds the state of a function frame.

public class IPCondition__init_Frame {
    /**
     * String fields read null until set, and _11 starts false.
     */
    public MapValue $__self;
    public String _7;
    public String _2;
    public Object _1;
    public String _8;
    public String _13;
    public String _5;
    public String _4;
    public String _10;
    public boolean _11;
    /**
     * Reads 0 in a fresh frame, because nothing here assigns it.
     */
    public int state;
}
