/*
 * Holds the fields below and nothing else: booleans, ObjectValues, Strings, Objects, one MapValue
 * and one long. With no constructor or methods, each starts at its Java default (false, null or
 * 0), and the int state starts at 0 as well.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

// This object holds the state of a function frame.

public class ThrottleFilterWrapper_filterRequestFrame {
    public boolean _1;
    public ObjectValue _2;
    public boolean _syn0;
    public ObjectValue _3;
    public boolean _syn1;
    public ObjectValue _4;
    public boolean _syn2;
    public Object _5;
    public String _6;
    public Object _8;
    public String _11;
    public Object _13;
    public String _14;
    public String _15;
    public Object _18;
    public String _19;
    public String _20;
    public MapValue _21;
    public String _23;
    public String _25;
    public long _28;
    public boolean _30;
    public ObjectValue _31;
    public String _33;
    public Object _38;
    public Object _43;
    public Object _46;
    public String _47;
    public Object _49;
    public int state;
}
