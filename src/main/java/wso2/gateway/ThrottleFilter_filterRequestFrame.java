/*
 * Public fields with no behaviour: mostly booleans, MapValues, Strings and Objects, plus one long
 * and an int state. Every field starts at its Java default (false, null or 0), so a reader must
 * not assume any slot is filled.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

// This object holds the state of a function frame.

public class ThrottleFilter_filterRequestFrame {
    public boolean _1;
    public ObjectValue _2;
    public boolean _syn0;
    public ObjectValue _3;
    public boolean _syn1;
    public ObjectValue _4;
    public boolean _syn2;
    public boolean _5;
    public boolean _6;
    public MapValue _7;
    public String _9;
    public String _10;
    public boolean _11;
    public MapValue _13;
    public String _15;
    public String _16;
    public Object _17;
    public String _20;
    public String _21;
    public Object _22;
    public long _24;
    public boolean _26;
    public MapValue _30;
    public String _32;
    public String _36;
    public Object _37;
    public int state;
}
