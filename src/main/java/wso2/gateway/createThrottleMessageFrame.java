/*
 * Keeps one call's working values in public, non-final fields and has no methods, so code using an
 * instance assigns and reads slots directly. It has the same shape as createResponseMessageFrame
 * without that class's repeating map block. MapValue, String and Object slots come first, then a
 * long String run, then a middle stretch mixing longs and booleans, and Strings at the end.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

public class createThrottleMessageFrame {

    public boolean _syn0;
    /**
     * State and _syn0 start at 0 and false, and reference slots start null.
     */
    public int state;

    // strand-local variables
    public MapValue _0;
    public MapValue _1;
    public String _2;
    public String _3;
    /**
     * This single Object slot may hold any runtime value, so check its type before casting.
     */
    public Object _4;
    public MapValue _5;
    public MapValue _6;
    public String _8;
    public String _10;
    public String _11;
    public String _13;
    public String _15;
    public String _16;
    public String _18;
    public String _19;
    public String _21;
    public String _23;
    public String _24;
    public String _26;
    public String _28;
    public String _29;
    public String _31;
    public String _32;
    public String _34;
    public String _36;
    public String _37;
    public String _39;
    public String _41;
    public String _42;
    public String _44;
    public String _46;
    public String _47;
    public String _49;
    public String _50;
    public String _52;
    public String _53;
    public String _55;
    public String _56;
    public String _58;
    public String _60;
    public String _61;
    public String _63;
    public String _65;
    public String _66;
    public String _68;
    public String _69;
    public String _71;
    public String _72;
    public String _74;
    public String _76;
    public String _77;
    public String _79;
    public String _81;
    public String _82;
    public String _84;
    public String _85;
    public String _87;
    /**
     * Mixed longs and booleans begin here; a long reading 0 or a boolean reading false may mean
     * the slot was never set.
     */
    public long _88;
    public String _90;
    public boolean _91;
    public String _93;
    public long _94;
    public String _96;
    public long _97;
    public String _99;
    public long _100;
    public String _102;
    public boolean _103;
    public String _105;
    public long _106;
    public String _108;
    public String _109;
    public String _111;
    public long _112;
    public String _114;
    public String _115;
    public String _117;
    public long _118;
    public String _120;
    public long _121;
    public String _123;
    public long _124;
    public String _126;
    public long _127;
    public String _129;
    public long _130;
    public String _132;
    public long _133;
    public String _135;
    public String _136;
    public String _138;
    public String _140;
    public String _141;
    public String _143;
    public String _144;
    public String _146;
    public String _148;
    public String _149;
    public String _151;
    public String _153;
    /**
     * This is the last long slot; every slot after it is a String.
     */
    public long _154;
    public String _156;
    public String _158;
    public String _159;
    public String _161;
    public String _163;
    public String _164;
    public String _166;
    public String _167;
    public String _169;
}
