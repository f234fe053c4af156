/*
 * Has public fields and no methods: numbered slots of Ballerina value types, two _syn flags and an
 * int state, the same shape as the frame RequestConfig__init_ pushes on strand.frames. Every field
 * starts at null, 0 or false.
 */
package ballerina.oauth2;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class getAccessTokenFromRefreshRequestFrame {
    public Object _0;
    public Object _1;
    /**
     * _syn0 and _syn1 follow _1 and _2; no other slot is flagged.
     */
    public boolean _syn0;
    public MapValue _2;
    public boolean _syn1;
    public MapValue _3;
    /**
     * _4 is the only long slot.
     */
    public long _4;
    /**
     * The first slots, _0 to _7, match getAccessTokenFromAuthorizationRequestFrame type for type.
     */
    public String _5;
    public MapValue _6;
    public boolean _7;
    public Object _9;
    public MapValue _11;
    public String _13;
    public boolean _14;
    public Object _16;
    public MapValue _18;
    public String _20;
    public Object _21;
    public MapValue _23;
    public String _25;
    public boolean _26;
    public boolean _27;
    public boolean _33;
    public String _34;
    public String _36;
    public boolean _37;
    public String _39;
    public String _41;
    public String _44;
    public MapValue _47;
    public String _49;
    public MapValue _50;
    public String _52;
    public String _53;
    public String _55;
    public String _56;
    public String _58;
    public String _59;
    public String _62;
    public String _63;
    public String _66;
    public Object _67;
    public MapValue _68;
    public String _70;
    public String _72;
    public Object _73;
    public MapValue _74;
    public String _76;
    public String _78;
    public MapValue _81;
    public String _83;
    public String _84;
    public String _86;
    public MapValue _89;
    public String _91;
    public Object _92;
    public MapValue _94;
    public String _96;
    public boolean _97;
    public boolean _99;
    public String _100;
    public MapValue _101;
    public String _103;
    public String _104;
    /**
     * The middle slots are mostly String and MapValue, with skipped numbers between them.
     */
    public boolean _105;
    public String _107;
    public MapValue _108;
    public String _110;
    public String _111;
    public String _114;
    public MapValue _117;
    public String _119;
    public MapValue _120;
    public String _122;
    public String _123;
    public MapValue _124;
    public String _126;
    public String _127;
    public String _129;
    public String _130;
    public MapValue _131;
    public String _133;
    public String _135;
    public String _136;
    public MapValue _137;
    public String _139;
    public String _141;
    public Object _142;
    public MapValue _143;
    public String _145;
    public String _147;
    public Object _148;
    public MapValue _149;
    public String _151;
    public String _153;
    public MapValue _156;
    public String _158;
    public String _159;
    public MapValue _162;
    public String _164;
    /**
     * From here the pattern of ObjectValue, Object, boolean and ErrorValue matches the
     * authorization-request frame, numbered 13 lower.
     */
    public ObjectValue _165;
    public ObjectValue _166;
    public Object _167;
    public boolean _170;
    public ObjectValue _172;
    public boolean _176;
    /**
     * The only ErrorValue slot, and the last numbered one.
     */
    public ErrorValue _178;
    public int state;
}
