/*
 * Holds one resource function's strand-local values as plain public fields, so they can outlive a
 * pause and be read back when the function resumes on its strand. The int state field records
 * where execution stands. The class has no constructor or methods and depends on the code that
 * fills it. In the resumable methods elsewhere in this package, a method that yields creates a
 * frame like this one, fills it and pushes it onto __strand.frames. On resume, the method pops the
 * frame and copies every field back into its locals before switching on state.
 */
package wso2.mg_PROD;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class ListHeader__v1_getf4cd3ffd384240519436d1309945a9e9_resourceFunctionFrame {
    // Temp variables to keep the strand local state
    public Object _0;
    /**
     * _1 followed by _syn0, and _2 followed by _syn1, repeat the layout the setXxxResponse methods
     * give their frames. There, each ObjectValue parameter sits next to the boolean flag passed
     * after it, and both are restored together.
     */
    public ObjectValue _1;
    public boolean _syn0;
    public ObjectValue _2;
    public boolean _syn1;
    /**
     * The numbers skip values: there is no _3 or _4 between _2 and _5. Code that saves a slot and
     * code that restores it must use the same field name. With a mismatch, the restore reads the
     * Java default (null, false or 0) without any error.
     */
    public Object _5;
    public MapValue _6;
    public MapValue _8;
    public MapValue _9;
    public Object _12;
    public MapValue _14;
    public String _16;
    public String _17;
    /**
     * Slots typed long and boolean are primitives, so one that was never written reads as 0 or
     * false rather than null.
     */
    public long _19;
    public boolean _20;
    public boolean _24;
    public boolean _25;
    public boolean _28;
    public String _30;
    public String _31;
    public String _33;
    public String _34;
    public String _35;
    public boolean _37;
    public String _39;
    public boolean _40;
    public String _42;
    public boolean _43;
    public String _47;
    public Object _50;
    public ObjectValue _51;
    public ObjectValue _52;
    public Object _55;
    public String _59;
    public Object _60;
    public long _61;
    public MapValue _62;
    public String _63;
    public MapValue _64;
    public String _66;
    public String _67;
    public boolean _68;
    public String _70;
    public String _72;
    public Object _74;
    public MapValue _75;
    public boolean _76;
    public boolean _78;
    public boolean _80;
    public MapValue _82;
    public MapValue _83;
    public String _86;
    public String _87;
    public MapValue _88;
    public String _90;
    public String _91;
    public Object _92;
    public boolean _93;
    public Object _98;
    public Object _99;
    public String _100;
    public String _101;
    public String _102;
    public MapValue _103;
    public String _105;
    public String _106;
    public ObjectValue _107;
    public ObjectValue _108;
    public Object _111;
    public long _113;
    public String _115;
    public String _116;
    public boolean _118;
    public MapValue _119;
    public String _121;
    public String _122;
    public boolean _123;
    public boolean _124;
    public Object _125;
    public MapValue _127;
    public String _129;
    public Object _130;
    public String _131;
    public String _133;
    public String _134;
    public Object _135;
    public String _138;
    public Object _142;
    public Object _145;
    public Object _146;
    public String _147;
    public MapValue _148;
    public String _150;
    public String _151;
    public Object _154;
    public long _155;
    public MapValue _156;
    public String _157;
    public MapValue _158;
    public String _160;
    public String _161;
    public boolean _162;
    public Object _164;
    public boolean _165;
    public MapValue _166;
    public String _168;
    public String _169;
    public Object _170;
    public ObjectValue _172;
    public boolean _175;
    public String _178;
    public Object _179;
    public Object _181;
    public ObjectValue _182;
    public ObjectValue _183;
    public Object _186;
    public long _188;
    public String _190;
    public String _191;
    /**
     * _193 and _268 are the only ErrorValue slots. Every other reference slot is Object,
     * ObjectValue, MapValue or String.
     */
    public ErrorValue _193;
    public String _195;
    public long _196;
    public String _198;
    public boolean _200;
    public String _202;
    public boolean _203;
    public String _206;
    public String _212;
    public boolean _213;
    public Object _216;
    public MapValue _218;
    public String _220;
    public String _221;
    public Object _222;
    public MapValue _224;
    public String _226;
    public String _227;
    public boolean _228;
    public MapValue _229;
    public String _231;
    public String _232;
    public boolean _233;
    public boolean _234;
    public Object _235;
    public MapValue _237;
    public MapValue _239;
    public long _241;
    public Object _242;
    public String _245;
    public String _246;
    public Object _247;
    public String _248;
    public String _250;
    public String _251;
    public Object _252;
    public String _255;
    public String _258;
    public Object _262;
    public Object _265;
    public String _267;
    public ErrorValue _268;
    public Object _270;
    public Object _271;
    public boolean _275;
    public String _278;
    public Object _279;
    public Object _281;

    // Function execution state
    public int state;
}
