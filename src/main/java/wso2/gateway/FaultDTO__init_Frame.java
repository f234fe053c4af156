/*
 * Holder dominated by String slots, with two longs, one Object and the $__self MapValue; all are
 * public and unguarded, so any code holding the instance can overwrite a field at any time.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

// This object holds the state of a function frame.

public class FaultDTO__init_Frame {
    public MapValue $__self;
    public String _34;
    public String _29;
    public String _11;
    public String _7;
    public String _64;
    /**
     * Reads as 0 when unset, so absence and a stored zero look alike.
     */
    public long _47;
    public String _41;
    public Object _1;
    public String _22;
    public String _52;
    public String _23;
    public String _13;
    public String _16;
    public String _59;
    public String _43;
    public String _58;
    public String _50;
    public String _44;
    public String _8;
    public String _61;
    public String _4;
    public String _10;
    public long _53;
    public String _49;
    public String _62;
    public String _14;
    public String _28;
    public String _35;
    public String _46;
    public String _19;
    public String _2;
    public String _55;
    public String _5;
    public String _25;
    public String _20;
    public String _40;
    public String _32;
    public String _56;
    public String _17;
    public String _31;
    public String _26;
    public String _38;
    public String _37;
    public int state;
}
