/*
 * Keeps values of mixed types in public, mutable fields: Ballerina runtime maps, objects and
 * arrays, alongside strings, longs, booleans and untyped Object references. The class has no
 * methods and no declared constructor. A new instance therefore holds null in every reference,
 * false in every boolean and zero in every number until other code assigns them, and nothing here
 * checks or orders those writes.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class JWTAuthHandler_canProcessFrame {
    public boolean _1;
    public ObjectValue _2;
    public boolean _syn0;
    public String _3;
    public MapValue<String, Object> _5;
    public MapValue<String, Object> _6;
    public String _7;
    public String _8;
    public Object _9;
    public String _10;
    public boolean _13;
    public String _14;
    public String _18;
    public String _19;
    public boolean _20;
    public String _22;
    public boolean _23;
    public String _24;
    public String _26;
    public long _28;
    public long _29;
    public long _31;
    public String _32;
    public String _33;
    public ArrayValue _34;
    public String _36;
    public long _38;
    public long _40;
    public long _41;
    public boolean _42;
    public String _43;
    public String _45;
    public String _48;
    public long _49;
    public long _50;
    public long _52;
    public String _53;
    public String _54;
    public String _55;
    public String _56;
    public Object _57;
    public MapValue<String, Object> _59;
    public ObjectValue _60;
    public String _62;
    public String _63;
    public String _64;
    public Object _66;
    public boolean _67;
    public boolean _69;
    public String _71;
    public Object _76;
    public Object _78;
    public boolean _81;
    public Object _83;
    public MapValue<String, Object> _85;
    public String _87;
    public Object _88;
    public boolean _91;
    public String _92;
    public String _93;
    public Object _94;
    public String _96;
    public String _97;
    public String _99;
    public Object _100;
    /**
     * Starts at 0 in a new instance, and the class never changes it or limits its range, so any
     * int written elsewhere is kept exactly as given.
     */
    public int state;
}
