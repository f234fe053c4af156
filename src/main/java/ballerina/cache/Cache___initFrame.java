/*
 * Stores many typed slots plus an int state, each a public field with no accessor, so callers read
 * and write them directly. The numeric suffixes skip values, for example _3 is followed by _6, so
 * a suffix gives neither a count nor a position. Slot types mix String, long, double, boolean,
 * ErrorValue, MapValue, ObjectValue, ArrayValue and Object. Long, double and boolean slots are
 * primitives, so they cannot hold null and start at 0 or false.
 */
package ballerina.cache;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class Cache___initFrame {

    public Object _1;
    public MapValue _2;
    public boolean _syn0;
    public MapValue _3;
    public long _6;
    public String _8;
    public String _10;
    public ObjectValue _11;
    public String _13;
    public String _15;
    public double _16;
    public String _18;
    public String _20;
    public long _21;
    public String _23;
    public String _25;
    public long _26;
    public String _28;
    public long _29;
    public boolean _30;
    public String _31;
    public ErrorValue _32;
    public boolean _33;
    public double _34;
    public String _36;
    public double _37;
    public long _38;
    public boolean _39;
    public double _41;
    public String _43;
    public double _44;
    public long _45;
    public String _48;
    public ErrorValue _49;
    public boolean _50;
    public long _51;
    public String _53;
    public long _54;
    public boolean _55;
    public long _56;
    public String _58;
    public long _59;
    public String _63;
    public ErrorValue _64;
    public Object _66;
    public Object _67;
    public String _70;
    public boolean _71;
    public MapValue _73;
    public MapValue _74;
    public long _76;
    public String _79;
    public long _80;
    public String _83;
    public ObjectValue _85;
    public ObjectValue _86;
    public Object _90;
    public Object _92;
    public ArrayValue _95;
    public long _96;
    public Object _97;
    public long _99;
    public Object _100;
    public ObjectValue _101;
    public String _103;
    public long _104;
    public boolean _106;
    public String _108;
    public ErrorValue _109;
    public ErrorValue _111;
    public boolean _114;
    public String _116;
    public ErrorValue _117;
    public ErrorValue _119;
    /**
     * A fresh instance has state 0, which in the resume switches shown means starting from the
     * beginning.
     */
    public int state;
}
