/*
 * Holds public fields only; no code here fills or checks them. A new instance has null Strings and
 * arrays, zero longs and state 0.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;

// This object holds the state of a function frame.

public class ServerConfigDTO__init_Frame {
    public Object _1;
    public MapValue $__self;
    public String _2;
    public String _3;
    public long _4;
    public long _5;
    public String _7;
    public String _8;
    public String _9;
    public String _10;
    public String _11;
    public String _13;
    public org.ballerinalang.jvm.values.ArrayValue _14;
    public String _16;
    public int state;
}
