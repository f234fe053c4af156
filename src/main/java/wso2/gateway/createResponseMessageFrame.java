/*
 * Collects one call's working values as public, non-final fields with no methods, which outside
 * code reads and writes directly. A short opening of MapValue, String and Object slots leads into
 * a long run of Strings. Then comes a stretch with longs and booleans mixed in, then a repeating
 * block of map slots, and finally Strings again with one more long.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

public class createResponseMessageFrame {

    public boolean _syn0;
    /**
     * By Java defaults, a new instance starts at state 0 with _syn0 false and all reference slots
     * null.
     */
    public int state;

    // strand-local variables
    public MapValue _0;
    public MapValue _1;
    public String _2;
    public String _3;
    /**
     * The Object slot can hold any runtime value, so check its type before a cast.
     */
    public Object _4;
    /**
     * MapValue slots begin null, not empty, so a read before assignment yields null rather than a
     * map.
     */
    public MapValue _5;
    public MapValue _6;
    public String _8;
    public String _10;
    public String _11;
    public String _12;
    public String _14;
    public String _16;
    public String _17;
    public String _18;
    public String _20;
    public String _22;
    public String _23;
    public String _24;
    public String _26;
    public String _28;
    public String _29;
    public String _30;
    public String _32;
    public String _34;
    public String _35;
    public String _36;
    public String _38;
    public String _40;
    public String _41;
    public String _42;
    public String _44;
    public String _46;
    public String _47;
    public String _48;
    public String _50;
    public String _52;
    public String _53;
    public String _54;
    public String _56;
    public String _58;
    public String _59;
    public String _60;
    public String _62;
    public String _64;
    public String _65;
    public String _66;
    public String _68;
    public String _70;
    public String _71;
    public String _72;
    public String _74;
    public String _76;
    public String _77;
    public String _78;
    public String _80;
    public String _82;
    public String _83;
    public String _84;
    public String _86;
    public String _88;
    public String _89;
    public String _90;
    public String _92;
    public String _94;
    public String _95;
    public String _96;
    public String _98;
    public String _100;
    public String _101;
    public String _102;
    public String _104;
    public String _106;
    public String _107;
    public String _108;
    public String _110;
    public String _112;
    public String _113;
    public String _114;
    public String _116;
    public String _118;
    public String _119;
    public String _120;
    public String _122;
    public String _124;
    /**
     * Longs and booleans start to interleave here; they default to 0 and false, which can't be
     * told apart from stored values.
     */
    public long _125;
    public String _127;
    public String _129;
    public boolean _130;
    public String _132;
    public String _134;
    public long _135;
    public String _137;
    public String _139;
    public long _140;
    public String _142;
    public String _144;
    public long _145;
    public String _147;
    public String _149;
    public boolean _150;
    public String _152;
    public String _154;
    public long _155;
    public String _157;
    public String _159;
    public String _160;
    public String _162;
    public String _164;
    public long _165;
    public String _167;
    public String _169;
    public String _170;
    public String _172;
    public String _174;
    public long _175;
    /**
     * Six MapValue slots recur every seven suffixes (_176, _183, _190, _197, _204, _211, since 176
     * + 7 × 5 = 211), and each neighbouring pair is separated by three Strings and a long.
     */
    public MapValue _176;
    public String _178;
    public String _179;
    public String _181;
    public long _182;
    public MapValue _183;
    public String _185;
    public String _186;
    public String _188;
    public long _189;
    public MapValue _190;
    public String _192;
    public String _193;
    public String _195;
    public long _196;
    public MapValue _197;
    public String _199;
    public String _200;
    public String _202;
    public long _203;
    public MapValue _204;
    public String _206;
    public String _207;
    public String _209;
    public long _210;
    public MapValue _211;
    /**
     * After the last map slot the list returns to Strings, with one long slot (_235) near the end.
     */
    public String _213;
    public String _214;
    public String _216;
    public String _217;
    public String _218;
    public String _220;
    public String _222;
    public String _223;
    public String _224;
    public String _226;
    public String _228;
    public String _229;
    public String _231;
    public String _232;
    public String _234;
    public long _235;
    public String _237;
    public String _238;
    public String _240;
    public String _241;
    public String _243;
    public String _244;
    public String _246;
}
