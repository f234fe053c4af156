/*
 * A holder for long, ObjectValue, MapValue, String, boolean and Object slots with no methods, so
 * its fields start at 0, false or null. From _4 on, the fields repeat one shape five times, with
 * numbers stepping by 14 (4, 18, 32, 46, 60). Code touching one group can be checked against the
 * others by that offset.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class getSecurityLatencyFrame {
    public int state;
    public boolean _syn0;
    /**
     * _0 and _2 are the two longs ahead of the repeated groups; both start at 0 and cannot be told
     * apart from a stored 0.
     */
    public long _0;
    public ObjectValue _1;
    public long _2;
    /**
     * Each group runs boolean, MapValue, two Strings, boolean, long, MapValue, two Strings,
     * Object, so _9, _23, _37, _51 and _65 sit at the same spot in their groups.
     */
    public boolean _4;
    public MapValue _5;
    public String _7;
    public String _8;
    public boolean _9;
    public long _11;
    public MapValue _12;
    public String _14;
    public String _15;
    public Object _16;
    public boolean _18;
    public MapValue _19;
    public String _21;
    public String _22;
    public boolean _23;
    public long _25;
    public MapValue _26;
    public String _28;
    public String _29;
    public Object _30;
    public boolean _32;
    public MapValue _33;
    public String _35;
    public String _36;
    public boolean _37;
    public long _39;
    public MapValue _40;
    public String _42;
    public String _43;
    public Object _44;
    public boolean _46;
    public MapValue _47;
    public String _49;
    public String _50;
    public boolean _51;
    public long _53;
    public MapValue _54;
    public String _56;
    public String _57;
    public Object _58;
    public boolean _60;
    public MapValue _61;
    public String _63;
    public String _64;
    public boolean _65;
    public long _67;
    public MapValue _68;
    public String _70;
    public String _71;
    public Object _72;
}
