/*
 * Public-field holder whose slots are almost all String, with one long among them, plus an Object,
 * a MapValue named $__self and an int state. It declares no constructor or methods, so every
 * String starts null, the long and state start at 0, and nothing limits which code writes them.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

// This object holds the state of a function frame.

public class ThrottleAnalyticsEventDTO__init_Frame {
    public Object _1;
    public MapValue $__self;
    public String _2;
    public String _4;
    public String _5;
    public String _7;
    public String _8;
    public String _10;
    public String _11;
    public String _13;
    public String _14;
    public String _16;
    public String _17;
    public String _19;
    public String _20;
    public String _22;
    public String _23;
    public String _25;
    public String _26;
    public String _28;
    public String _29;
    public String _31;
    public String _32;
    public String _34;
    public String _35;
    public String _37;
    public String _38;
    public String _40;
    public long _41;
    public String _43;
    public String _44;
    public String _46;
    public String _47;
    public String _49;
    public String _50;
    public String _52;
    public String _53;
    public String _55;
    public int state;
}
