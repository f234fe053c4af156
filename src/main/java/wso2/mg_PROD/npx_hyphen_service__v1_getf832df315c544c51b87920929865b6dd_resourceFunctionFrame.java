/*
 * Holds the saved locals of one suspended call, each in a field of matching type, so that a strand
 * can continue where it stopped. In the pattern healthCheck shows, locals are copied into numbered
 * frame fields before the frame is pushed onto strand.frames and copied back after it is popped.
 * Field numbers skip values, so a number is only a name, not a position. Object fields start null,
 * booleans false, longs 0 and state 0 until assigned.
 */
package wso2.mg_PROD;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Its field names and types match, one for one, those of the post resource function frame in this
 * package.
 */
public class npx_hyphen_service__v1_getf832df315c544c51b87920929865b6dd_resourceFunctionFrame {
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public ObjectValue _2;
    public boolean _syn1;
    public Object _5;
    public MapValue _6;
    public MapValue _8;
    public MapValue _9;
    public Object _12;
    public MapValue _14;
    public String _16;
    public String _17;
    /**
     * _19 and the other long slots hold 64-bit Java longs, the JVM form of a Ballerina int.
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
    public long _165;
    public boolean _166;
    public ObjectValue _169;
    public boolean _171;
    public boolean _172;
    public boolean _175;
    public Object _177;
    public boolean _178;
    public MapValue _179;
    public String _181;
    public String _182;
    public Object _183;
    public ObjectValue _185;
    public boolean _188;
    public String _191;
    public Object _192;
    public Object _194;
    public ObjectValue _195;
    public ObjectValue _196;
    public Object _199;
    public long _201;
    public String _203;
    public String _204;
    /**
     * _206 and _281 are typed as runtime ErrorValue, so only error values can be kept in them.
     */
    public ErrorValue _206;
    public String _208;
    public long _209;
    public String _211;
    public boolean _213;
    public String _215;
    public boolean _216;
    public String _219;
    public String _225;
    public boolean _226;
    public Object _229;
    public MapValue _231;
    public String _233;
    public String _234;
    public Object _235;
    public MapValue _237;
    public String _239;
    public String _240;
    public boolean _241;
    public MapValue _242;
    public String _244;
    public String _245;
    public boolean _246;
    public boolean _247;
    public Object _248;
    public MapValue _250;
    public MapValue _252;
    public long _254;
    public Object _255;
    public String _258;
    public String _259;
    public Object _260;
    public String _261;
    public String _263;
    public String _264;
    public Object _265;
    public String _268;
    public String _271;
    public Object _275;
    public Object _278;
    public String _280;
    public ErrorValue _281;
    public Object _283;
    public Object _284;
    public boolean _288;
    public String _291;
    public Object _292;
    public Object _294;
    /**
     * state starts at 0. In the healthCheck pattern, a popped frame's state picks the switch case
     * to resume, so it is saved together with the slots of the same call.
     */
    public int state = 0;
}
