/*
 * Largest of these holders, with public slots of each Ballerina value kind seen here (MapValue,
 * ArrayValue, ObjectValue, ErrorValue) beside String, boolean, long and Object fields, and no
 * methods, so the class keeps no invariants of its own. All reads and writes happen in outside
 * code, and a fresh instance reads as null, false, 0 and a state of 0. Renaming or retyping a
 * field changes its public shape, so each reader of that field must change with it.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

// This object holds the state of a function frame.

public class BasicAuthProvider_authenticateFrame {
    /**
     * Object slots accept any reference, including boxed numbers or null, so a reader needs an
     * instanceof check before casting.
     */
    public Object _1;
    public String _2;
    public boolean _syn0;
    /**
     * Unset booleans read as false, the same as a stored false.
     */
    public boolean _3;
    public MapValue _4;
    public MapValue _5;
    public String _8;
    public String _9;
    public Object _10;
    public MapValue _11;
    /**
     * ArrayValue slots stay null until assigned, so a reader must test for null before indexing.
     */
    public ArrayValue _13;
    /**
     * Long slots are primitive: they cannot be null and read as 0 until written.
     */
    public long _15;
    public String _16;
    public long _17;
    public String _18;
    public Object _20;
    public String _23;
    public String _24;
    public boolean _25;
    public Object _27;
    public ArrayValue _28;
    public boolean _31;
    public Object _33;
    public String _34;
    public String _36;
    public long _37;
    public Object _38;
    public Object _39;
    public boolean _40;
    public long _41;
    public Object _42;
    public boolean _44;
    public ArrayValue _45;
    public String _46;
    public String _47;
    public String _49;
    public String _50;
    public long _53;
    public String _55;
    public String _56;
    public String _58;
    public Object _59;
    public long _60;
    public long _62;
    public long _63;
    public boolean _64;
    public long _65;
    public Object _66;
    public boolean _68;
    public long _70;
    public String _72;
    public String _73;
    public Object _74;
    public long _75;
    public Object _76;
    public boolean _78;
    public String _79;
    public String _80;
    public Object _81;
    public long _82;
    public Object _83;
    public boolean _85;
    public Object _86;
    public String _87;
    public String _89;
    public String _92;
    public boolean _94;
    public String _96;
    public boolean _97;
    public boolean _98;
    public String _100;
    public boolean _101;
    public ArrayValue _106;
    public ArrayValue _108;
    public ArrayValue _109;
    public String _110;
    public String _111;
    public String _112;
    public String _114;
    public Object _115;
    public String _116;
    public String _118;
    public String _119;
    public String _122;
    public String _123;
    public ArrayValue _125;
    public ArrayValue _127;
    public String _128;
    public String _129;
    public String _130;
    public String _132;
    public Object _133;
    public String _134;
    public String _137;
    public Object _139;
    public Object _140;
    public String _141;
    public Object _143;
    /**
     * The only ObjectValue field in this class.
     */
    public ObjectValue _144;
    public String _146;
    public String _149;
    public Object _151;
    public boolean _152;
    public String _154;
    public String _155;
    public String _156;
    public Object _157;
    public boolean _158;
    public String _160;
    public String _161;
    public Object _162;
    public boolean _163;
    public boolean _165;
    public long _166;
    public Object _167;
    public boolean _169;
    public long _170;
    public Object _172;
    /**
     * Assigning a map here stores a reference, not a copy of the map.
     */
    public MapValue _174;
    public String _176;
    public String _177;
    public Object _178;
    public boolean _179;
    public MapValue _180;
    public String _182;
    public String _183;
    public boolean _184;
    public String _186;
    public String _187;
    public String _189;
    public String _190;
    public String _192;
    public String _193;
    public String _195;
    public String _198;
    public String _199;
    public String _201;
    public String _202;
    public String _204;
    public String _205;
    public String _207;
    public String _208;
    public String _210;
    public String _211;
    public String _213;
    public String _214;
    public String _216;
    public String _217;
    public String _219;
    /**
     * String slots default to null until written.
     */
    public String _220;
    public String _222;
    public Object _223;
    public String _224;
    public String _226;
    public MapValue _227;
    public String _229;
    public String _230;
    public Object _231;
    public MapValue _233;
    public String _235;
    public String _236;
    public String _240;
    /**
     * The only ErrorValue field; it stays null until an error value is stored.
     */
    public ErrorValue _241;
    /**
     * A new instance starts with state 0; nothing in this class limits its range.
     */
    public int state;
}
