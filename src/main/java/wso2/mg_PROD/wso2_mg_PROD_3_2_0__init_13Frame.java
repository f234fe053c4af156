/*
 * Plain field holder with no methods: one ObjectValue, sixty-seven Object, one String, one
 * MapValue, sixteen ErrorValue and thirty-two boolean fields, plus an int state. Most slots repeat
 * in groups whose numbers step by 18.
 */
package wso2.mg_PROD;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class wso2_mg_PROD_3_2_0__init_13Frame
{

    // Object Types
    public ObjectValue _1;

    // Handle Types
    public Object _0;
    public Object _4;
    public Object _6;
    public Object _10;
    public Object _11;
    public Object _16;
    public Object _18;
    public Object _28;
    public Object _29;
    public Object _34;
    public Object _36;
    public Object _46;
    public Object _47;
    public Object _52;
    public Object _54;
    public Object _64;
    public Object _65;
    public Object _70;
    public Object _72;
    public Object _82;
    public Object _83;
    public Object _88;
    public Object _90;
    public Object _100;
    public Object _101;
    public Object _106;
    public Object _108;
    public Object _118;
    public Object _119;
    public Object _124;
    public Object _126;
    public Object _136;
    public Object _137;
    public Object _142;
    public Object _144;
    public Object _154;
    public Object _155;
    public Object _160;
    public Object _162;
    public Object _172;
    public Object _173;
    public Object _178;
    public Object _180;
    public Object _190;
    public Object _191;
    public Object _196;
    public Object _198;
    public Object _208;
    public Object _209;
    public Object _214;
    public Object _216;
    public Object _226;
    public Object _227;
    public Object _232;
    public Object _234;
    public Object _244;
    public Object _245;
    public Object _250;
    public Object _252;
    public Object _262;
    public Object _263;
    public Object _268;
    public Object _270;
    public Object _280;
    public Object _281;
    public Object _284;
    public Object _286;

    // String Types
    public String _9;

    // Map Types
    public MapValue _7;

    // Error Types
    public ErrorValue _23;
    public ErrorValue _41;
    public ErrorValue _59;
    public ErrorValue _77;
    public ErrorValue _95;
    public ErrorValue _113;
    public ErrorValue _131;
    public ErrorValue _149;
    public ErrorValue _167;
    public ErrorValue _185;
    public ErrorValue _203;
    public ErrorValue _221;
    public ErrorValue _239;
    public ErrorValue _257;
    public ErrorValue _275;
    public ErrorValue _291;

    // Boolean Types
    public boolean _17;
    public boolean _21;
    public boolean _35;
    public boolean _39;
    public boolean _53;
    public boolean _57;
    public boolean _71;
    public boolean _75;
    public boolean _89;
    public boolean _93;
    public boolean _107;
    public boolean _111;
    public boolean _125;
    public boolean _129;
    public boolean _143;
    public boolean _147;
    public boolean _161;
    public boolean _165;
    public boolean _179;
    public boolean _183;
    public boolean _197;
    public boolean _201;
    public boolean _215;
    public boolean _219;
    public boolean _233;
    public boolean _237;
    public boolean _251;
    public boolean _255;
    public boolean _269;
    public boolean _273;
    public boolean _285;
    public boolean _289;

    /**
     * This is the only int field, and it defaults to 0.
     */
    public int state;
}
