/*
 * Public-field holder without methods. The long fields and state begin at 0, and the String fields
 * and $__self at null, until code outside it sets them.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

// This object holds the state of a function frame.

public class Subscription__init_Frame {
    public Object _1;
    public MapValue $__self;
    public long _2;
    public String _4;
    public long _5;
    public String _7;
    public String _8;
    public String _10;
    public String _11;
    public String _13;
    public String _14;
    public String _16;
    public long _17;
    public String _19;
    public int state;
}
