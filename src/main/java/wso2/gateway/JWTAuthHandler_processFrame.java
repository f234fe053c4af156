/*
 * Keeps values of mixed types in public, mutable fields, including a Ballerina ErrorValue next to
 * maps, objects, strings, longs, booleans and untyped Object references. The class has no
 * behaviour of its own. A new instance holds null, false or zero in every field, so readers must
 * cope with those defaults for any field not yet written.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class JWTAuthHandler_processFrame {
    public Object _1;
    public ObjectValue _2;
    public boolean _syn0;
    public MapValue<String, Object> _3;
    public String _5;
    public MapValue<String, Object> _7;
    public String _9;
    public String _10;
    public Object _11;
    public String _12;
    public String _13;
    public String _17;
    public String _19;
    public long _21;
    public long _22;
    public long _24;
    public String _25;
    public String _26;
    public Object _27;
    public ObjectValue _28;
    public String _30;
    public boolean _33;
    public boolean _35;
    public Object _37;
    public boolean _38;
    public MapValue<String, Object> _39;
    public String _41;
    public String _42;
    public String _43;
    public String _44;
    public Object _45;
    public MapValue<String, Object> _47;
    public ObjectValue _48;
    public String _50;
    public String _51;
    public String _52;
    public Object _54;
    public boolean _55;
    public boolean _57;
    public String _59;
    public boolean _64;
    public Object _67;
    public boolean _71;
    public boolean _72;
    public boolean _75;
    public String _77;
    public boolean _78;
    public String _80;
    public long _81;
    public String _83;
    public boolean _84;
    public String _86;
    public boolean _88;
    public String _90;
    public boolean _91;
    public boolean _94;
    public String _95;
    public String _96;
    public Object _97;
    public String _98;
    public String _99;
    public Object _100;
    public boolean _102;
    public String _104;
    /**
     * Stays null until assigned, so from this field alone a reader cannot tell an error that was
     * never stored from one that is absent.
     */
    public ErrorValue _105;
    /**
     * Begins at 0, and nothing in this class reads or updates it.
     */
    public int state;
}
