/*
 * Field record with a $__self map reference and a mix of long and String slots; the six longs
 * start at 0 and can never be null.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

// This object holds the state of a function frame.

public class ExecutionTimeDTO__init_Frame {
    public MapValue $__self;
    public Object _1;
    public long _17;
    public long _5;
    public String _10;
    public long _14;
    public long _11;
    public long _8;
    public String _4;
    public String _13;
    public String _19;
    public String _16;
    public long _2;
    public String _7;
    public int state;
}
