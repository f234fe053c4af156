package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

// This object holds the state of a function frame.

public class EligibilityStreamDTO__init_Frame {
    /**
     * Fields start at Java defaults: references null, _5 false, _11 zero.
     */
    public MapValue $__self;
    public Object _1;
    public String _8;
    public String _7;
    public String _2;
    public String _13;
    public String _4;
    /**
     * _11 is a long that reads 0 when unset.
     */
    public long _11;
    public boolean _5;
    public String _10;
    /**
     * state is 0 in a new frame, and this class never writes it.
     */
    public int state;
}
