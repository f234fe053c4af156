/*
 * Almost entirely String slots, plus one MapValue, two booleans, one Object and one long, with no
 * methods, so each starts at null, false or 0. From _37 to _101 the Strings come in runs of five
 * or two, with one number skipped between runs. The field names therefore cannot be used as
 * indexes.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

public class getThrottlePayloadDataFrame {
    public int state;
    public boolean _syn0;
    public String _0;
    public MapValue _1;
    public String _2;
    public String _4;
    public String _7;
    public boolean _8;
    public String _10;
    public String _12;
    public String _13;
    public String _14;
    public String _15;
    public String _16;
    public String _18;
    public String _19;
    public String _20;
    public String _23;
    public boolean _24;
    public String _25;
    public String _26;
    public String _28;
    public String _30;
    public String _32;
    public String _33;
    public String _34;
    public String _35;
    public String _37;
    public String _38;
    public String _39;
    public String _40;
    public String _41;
    public String _43;
    public String _44;
    public String _45;
    public String _46;
    public String _47;
    public String _49;
    public String _50;
    public String _51;
    public String _52;
    public String _53;
    public String _55;
    public String _56;
    public String _57;
    public String _58;
    public String _59;
    public String _61;
    public String _62;
    public String _63;
    public String _64;
    public String _65;
    public String _67;
    public String _68;
    public String _70;
    public String _71;
    public String _73;
    public String _74;
    public String _75;
    public String _76;
    public String _77;
    public String _79;
    public String _80;
    public String _81;
    public String _82;
    public String _83;
    public String _85;
    public String _86;
    public String _87;
    public String _88;
    public String _89;
    public String _91;
    public String _92;
    public String _93;
    public String _94;
    public String _95;
    public String _97;
    public String _98;
    public String _99;
    public String _100;
    public String _101;
    /**
     * _102 is the class's single Object slot and _103 its single long, both placed after the
     * String runs; _103 starts at 0.
     */
    public Object _102;
    public long _103;
    /**
     * A final block of Strings, _105 to _113, follows with _111 skipped.
     */
    public String _105;
    public String _106;
    public String _107;
    public String _108;
    public String _109;
    public String _110;
    public String _112;
    public String _113;
}
