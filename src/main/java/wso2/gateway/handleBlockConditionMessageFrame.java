/*
 * A large method-free holder of String, Object, boolean, long, MapValue, ObjectValue, ArrayValue
 * and ErrorValue slots, so a new instance has state 0, its booleans false, its five longs at 0 and
 * every reference null. Numbering has gaps throughout, such as _16 to _20, so a name is not a
 * position. Some stretches repeat the shape of three Strings, two Strings, Object, at _129 to
 * _135, _195 to _201 and _202 to _208.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class handleBlockConditionMessageFrame {
    public int state;
    public boolean _syn0;
    public Object _0;
    /**
     * _1, _53 and _54 are the three ObjectValue slots.
     */
    public ObjectValue _1;
    public Object _2;
    public String _4;
    public Object _6;
    public String _8;
    public Object _10;
    public String _12;
    public boolean _14;
    public boolean _15;
    public String _21;
    public String _22;
    public String _23;
    public String _25;
    public String _26;
    public String _27;
    public String _28;
    public String _30;
    public Object _31;
    public boolean _32;
    public boolean _33;
    public String _35;
    public String _37;
    public boolean _42;
    public String _43;
    public String _45;
    public boolean _46;
    public String _48;
    public String _50;
    public ObjectValue _53;
    public ObjectValue _54;
    public String _57;
    public Object _59;
    public Object _61;
    public Object _62;
    public Object _63;
    public boolean _66;
    public Object _68;
    public boolean _72;
    /**
     * _74 is the single ErrorValue field, null until something assigns an error.
     */
    public ErrorValue _74;
    public boolean _79;
    public String _81;
    public String _82;
    public String _83;
    public MapValue _84;
    public String _86;
    public String _87;
    public Object _88;
    public Object _89;
    public String _92;
    public Object _93;
    public Object _94;
    public String _96;
    public boolean _98;
    public boolean _99;
    public Object _105;
    public String _106;
    public MapValue _108;
    public String _110;
    public Object _111;
    /**
     * The longs _112, _163, _181, _185 and _186 start at 0 and cannot be told apart from a stored
     * 0.
     */
    public long _112;
    public MapValue _114;
    public String _116;
    public Object _117;
    public String _118;
    public MapValue _120;
    public String _122;
    public MapValue _123;
    public Object _125;
    public String _126;
    public String _127;
    public Object _128;
    public String _129;
    public String _130;
    public String _131;
    public String _133;
    public String _134;
    public Object _135;
    public String _136;
    public String _139;
    public String _141;
    public String _142;
    public Object _143;
    public boolean _145;
    public String _146;
    public String _148;
    public boolean _149;
    public String _151;
    public String _153;
    public Object _156;
    public String _159;
    public Object _160;
    public boolean _161;
    public long _163;
    public Object _165;
    public String _166;
    public String _167;
    public Object _168;
    public Object _170;
    public Object _171;
    public String _172;
    public String _174;
    public Object _176;
    public String _177;
    public String _178;
    public Object _179;
    public boolean _180;
    public long _181;
    /**
     * _182 and _184 are the two ArrayValue slots, placed among the longs _181, _185 and _186.
     */
    public ArrayValue _182;
    public ArrayValue _184;
    public long _185;
    public long _186;
    public boolean _187;
    public boolean _188;
    public boolean _190;
    /**
     * The first of two back-to-back runs of three Strings, two Strings and an Object, ending at
     * _201 and _208.
     */
    public String _195;
    public String _196;
    public String _197;
    public String _199;
    public String _200;
    public Object _201;
    public String _202;
    public String _203;
    public String _204;
    public String _206;
    public String _207;
    public Object _208;
}
