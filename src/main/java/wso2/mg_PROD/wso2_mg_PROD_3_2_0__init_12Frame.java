/*
 * Plain field holder with no methods: twenty-seven ObjectValue, twenty-nine Object, twenty-four
 * String, twenty-four FPValue, one ErrorValue and eleven boolean fields, plus an int state. The
 * slot numbers repeat in regular groups.
 */
package wso2.mg_PROD;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class wso2_mg_PROD_3_2_0__init_12Frame
{

    // Object Types
    public ObjectValue _17;
    public ObjectValue _19;
    public ObjectValue _22;
    public ObjectValue _44;
    public ObjectValue _46;
    public ObjectValue _49;
    public ObjectValue _71;
    public ObjectValue _73;
    public ObjectValue _76;
    public ObjectValue _90;
    public ObjectValue _92;
    public ObjectValue _95;
    public ObjectValue _109;
    public ObjectValue _111;
    public ObjectValue _114;
    public ObjectValue _128;
    public ObjectValue _130;
    public ObjectValue _133;
    public ObjectValue _147;
    public ObjectValue _149;
    public ObjectValue _152;
    public ObjectValue _166;
    public ObjectValue _168;
    public ObjectValue _171;
    public ObjectValue _185;
    public ObjectValue _187;
    public ObjectValue _190;

    // Handle Types
    public Object _0;
    public Object _1;
    public Object _5;
    public Object _9;
    public Object _13;
    public Object _28;
    public Object _32;
    public Object _36;
    public Object _40;
    public Object _55;
    public Object _59;
    public Object _63;
    public Object _67;
    public Object _82;
    public Object _86;
    public Object _101;
    public Object _105;
    public Object _120;
    public Object _124;
    public Object _139;
    public Object _143;
    public Object _158;
    public Object _162;
    public Object _177;
    public Object _181;
    public Object _196;
    public Object _197;
    public Object _200;
    public Object _202;

    // String Types
    public String _4;
    public String _8;
    public String _12;
    public String _16;
    public String _31;
    public String _35;
    public String _39;
    public String _43;
    public String _58;
    public String _62;
    public String _66;
    public String _70;
    public String _85;
    public String _89;
    public String _104;
    public String _108;
    public String _123;
    public String _127;
    public String _142;
    public String _146;
    public String _161;
    public String _165;
    public String _180;
    public String _184;

    // FP Types
    public FPValue _2;
    public FPValue _6;
    public FPValue _10;
    public FPValue _14;
    public FPValue _29;
    public FPValue _33;
    public FPValue _37;
    public FPValue _41;
    public FPValue _56;
    public FPValue _60;
    public FPValue _64;
    public FPValue _68;
    public FPValue _83;
    public FPValue _87;
    public FPValue _102;
    public FPValue _106;
    public FPValue _121;
    public FPValue _125;
    public FPValue _140;
    public FPValue _144;
    public FPValue _159;
    public FPValue _163;
    public FPValue _178;
    public FPValue _182;

    // Error Types
    public ErrorValue _207;

    // Boolean Types
    public boolean _23;
    public boolean _50;
    public boolean _77;
    public boolean _96;
    public boolean _115;
    public boolean _134;
    public boolean _153;
    public boolean _172;
    public boolean _191;
    public boolean _201;
    public boolean _205;

    /**
     * This is the only int field, and it defaults to 0.
     */
    public int state;
}
