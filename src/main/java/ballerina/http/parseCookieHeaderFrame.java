/*
 * Plain holder of fifty-two public fields and an int state, spanning arrays, strings, maps, object
 * values, longs, booleans and untyped Object slots. It has no constructor logic or methods, so
 * filling and reading it rests entirely with whoever holds it. A field that is read without first
 * being written comes back as null, false or zero.
 */
package ballerina.http;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class parseCookieHeaderFrame {
    public ArrayValue _0;
    public String _1;
    public boolean _syn0;
    public ArrayValue _2;
    public long _4;
    public String _5;
    public ArrayValue _7;
    public String _9;
    public String _10;
    public String _11;
    public ArrayValue _13;
    public ObjectValue _15;
    public ObjectValue _18;
    public Object _19;
    public Object _23;
    public boolean _24;
    public String _26;
    public MapValue _28;
    public String _30;
    public Object _34;
    public String _36;
    public boolean _37;
    public ArrayValue _38;
    public String _40;
    public ObjectValue _42;
    public long _43;
    public long _45;
    public long _46;
    public boolean _47;
    public ObjectValue _48;
    public long _52;
    public String _53;
    public long _55;
    public String _56;
    public Object _57;
    public ObjectValue _59;
    public long _63;
    public String _64;
    public String _65;
    public Object _66;
    public Object _68;
    public ArrayValue _70;
    public long _71;
    public Object _72;
    public long _74;
    public Object _75;
    public Object _76;
    public String _77;
    public String _79;
    public String _80;
    public String _81;
    public Object _82;
    /**
     * Starts at 0 when no value is assigned, like any Java int field.
     */
    public int state;
}
