/*
 * Stores one call's working values in public, non-final fields and has no methods, so any code
 * holding an instance reads and overwrites slots directly. The MapValue slots and one Object slot
 * all sit near the start, and a long run of String slots follows. Further on, long and boolean
 * slots are interleaved with the Strings, and a second Object slot appears near the end.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

public class createFaultMessageFrame {

    public boolean _syn0;
    /**
     * By Java defaults, a fresh instance has state 0 and _syn0 false.
     */
    public int state;

    // strand-local variables
    public MapValue _0;
    public MapValue _1;
    public String _2;
    public String _3;
    public Object _4;
    /**
     * A long slot defaults to 0, so a stored zero can't be told apart from a slot that was never
     * written.
     */
    public long _5;
    /**
     * Suffixes skip numbers, here from _5 to _8, so the highest suffix is not a count of fields.
     */
    public String _8;
    public MapValue _9;
    public MapValue _10;
    public String _12;
    public String _14;
    public String _15;
    public String _17;
    public String _19;
    public String _20;
    public String _22;
    public String _24;
    public String _25;
    public String _27;
    public String _29;
    public String _30;
    public String _32;
    public String _34;
    public String _35;
    public String _37;
    public String _38;
    public String _40;
    public String _42;
    public String _43;
    public String _45;
    public String _47;
    public String _48;
    public String _50;
    public String _52;
    public String _53;
    public String _55;
    public String _57;
    public String _58;
    public String _60;
    public String _61;
    public String _63;
    public String _65;
    public String _66;
    public String _68;
    public String _70;
    public String _71;
    public String _73;
    public String _75;
    public String _76;
    public String _78;
    public String _79;
    public String _81;
    public String _82;
    public String _84;
    public String _86;
    public String _87;
    public String _89;
    public String _91;
    public String _92;
    public String _94;
    public String _95;
    public String _97;
    /**
     * From here on, long and boolean slots alternate with String slots; a boolean slot reads false
     * until it is assigned.
     */
    public long _98;
    public String _100;
    public String _102;
    public boolean _103;
    public String _105;
    public long _106;
    public String _108;
    public long _109;
    public String _111;
    public long _112;
    public String _114;
    public boolean _115;
    public String _117;
    public long _118;
    public String _120;
    public String _121;
    public String _123;
    public String _125;
    public long _126;
    public String _128;
    public String _129;
    public String _131;
    public long _132;
    public String _134;
    public long _135;
    public String _137;
    public long _138;
    public String _140;
    public long _141;
    public String _143;
    public long _144;
    public String _146;
    public long _147;
    public String _149;
    public String _150;
    public String _152;
    public String _153;
    public String _155;
    public String _156;
    public String _158;
    public String _159;
    public String _161;
    public long _162;
    public String _164;
    public String _165;
    public String _167;
    public String _169;
    public String _170;
    /**
     * An Object slot can carry a value of any runtime type, so check the type before casting.
     */
    public Object _171;
    public String _173;
    public String _175;
    public String _176;
    public String _178;
    public String _180;
}
