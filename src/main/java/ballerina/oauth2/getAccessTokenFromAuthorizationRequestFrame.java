/*
 * Has public fields and no methods: numbered slots of Ballerina value types, two _syn flags and an
 * int state, matching the frame shape RequestConfig__init_ pushes on strand.frames. Every field
 * starts at null, 0 or false.
 */
package ballerina.oauth2;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class getAccessTokenFromAuthorizationRequestFrame {
    public Object _0;
    public Object _1;
    /**
     * Only _1 and _2 carry a _syn flag after them.
     */
    public boolean _syn0;
    public MapValue _2;
    public boolean _syn1;
    public MapValue _3;
    /**
     * _4 is the only long slot in this class.
     */
    public long _4;
    /**
     * Slots _0 to _7 have the same types in the same order as in
     * getAccessTokenFromRefreshRequestFrame.
     */
    public String _5;
    public MapValue _6;
    public boolean _7;
    public boolean _9;
    public String _10;
    public MapValue _11;
    /**
     * The long middle run is mostly String and MapValue slots, with gaps in the numbering, so
     * suffixes do not count positions.
     */
    public String _13;
    public String _14;
    public boolean _15;
    public String _17;
    public MapValue _18;
    public String _20;
    public String _21;
    public String _24;
    public MapValue _27;
    public String _29;
    public MapValue _30;
    public String _32;
    public String _34;
    public String _35;
    public MapValue _36;
    public String _38;
    public String _40;
    public String _41;
    public MapValue _42;
    public String _44;
    public String _46;
    public Object _47;
    public MapValue _48;
    public String _50;
    public String _52;
    public Object _53;
    public MapValue _54;
    public String _56;
    public String _58;
    public MapValue _61;
    public String _63;
    public MapValue _65;
    public String _67;
    public MapValue _69;
    public String _71;
    public Object _72;
    public MapValue _74;
    public String _76;
    public Object _77;
    public MapValue _79;
    public String _81;
    public boolean _82;
    public boolean _83;
    public boolean _89;
    public String _90;
    public String _92;
    public boolean _93;
    public String _95;
    public String _97;
    public String _100;
    public MapValue _102;
    public String _104;
    public String _105;
    public MapValue _106;
    public String _108;
    public String _109;
    public String _110;
    public String _111;
    public String _112;
    public MapValue _113;
    public String _115;
    public String _116;
    public String _118;
    public String _119;
    public String _122;
    public String _123;
    public String _126;
    public Object _127;
    public MapValue _128;
    public String _130;
    public String _132;
    public Object _133;
    public MapValue _134;
    public String _136;
    public String _138;
    public MapValue _140;
    public String _142;
    public String _143;
    public MapValue _144;
    public String _146;
    public String _147;
    public String _148;
    public String _149;
    public String _150;
    public MapValue _151;
    public String _153;
    public String _154;
    public String _156;
    public Object _157;
    public MapValue _158;
    public String _160;
    public String _162;
    public Object _163;
    public MapValue _164;
    public String _166;
    public String _168;
    public MapValue _171;
    public String _173;
    public MapValue _175;
    public String _177;
    /**
     * The last slots hold ObjectValue, Object and boolean values; the refresh-request frame has
     * the same pattern, numbered 13 lower.
     */
    public ObjectValue _178;
    public ObjectValue _179;
    public Object _180;
    public boolean _183;
    public ObjectValue _185;
    public boolean _189;
    /**
     * The only ErrorValue slot in this class, and the highest-numbered slot.
     */
    public ErrorValue _191;
    /**
     * A plain int, not numbered like the slots; it starts at 0.
     */
    public int state;
}
