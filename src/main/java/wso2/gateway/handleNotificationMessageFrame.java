/*
 * Declares both _syn flags together at the top, followed by numbered String, Object, boolean,
 * MapValue, ObjectValue, ArrayValue and ErrorValue slots, all at false or null on creation, with
 * state at 0. Six groups share the shape MapValue, three Strings, two Strings, Object, starting at
 * _63, _79, _101, _123, _139 and _155. Two smaller groups at the end each hold two Strings, an
 * ErrorValue and an Object.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class handleNotificationMessageFrame {
    public int state;
    public boolean _syn0;
    public boolean _syn1;
    public Object _0;
    public String _1;
    public String _2;
    public Object _3;
    public boolean _6;
    public Object _8;
    /**
     * _9 is the single ArrayValue slot, null until assigned.
     */
    public ArrayValue _9;
    public boolean _12;
    public String _14;
    public String _15;
    public String _16;
    public String _18;
    public Object _19;
    /**
     * _20 and _21 are the two ObjectValue slots.
     */
    public ObjectValue _20;
    public ObjectValue _21;
    public String _24;
    public String _26;
    public Object _27;
    public Object _29;
    public Object _30;
    public Object _31;
    public boolean _34;
    public Object _36;
    public boolean _40;
    /**
     * _42 is the first of three ErrorValue fields; the other two are _170 and _175.
     */
    public ErrorValue _42;
    public String _47;
    public String _48;
    public String _49;
    public String _51;
    public String _52;
    public Object _53;
    public boolean _54;
    public String _55;
    public boolean _57;
    public String _59;
    /**
     * Opens the first of six MapValue groups; code changing one group's layout can be matched
     * against the others by their starting numbers.
     */
    public MapValue _63;
    public String _66;
    public String _67;
    public String _68;
    public String _70;
    public String _71;
    public Object _72;
    public Object _75;
    public String _76;
    public boolean _78;
    public MapValue _79;
    public String _82;
    public String _83;
    public String _84;
    public String _86;
    public String _87;
    public Object _88;
    public Object _91;
    public boolean _92;
    public String _93;
    public boolean _95;
    public String _97;
    public MapValue _101;
    public String _104;
    public String _105;
    public String _106;
    public String _108;
    public String _109;
    public Object _110;
    public Object _113;
    public boolean _114;
    public String _115;
    public boolean _117;
    public String _119;
    public MapValue _123;
    public String _126;
    public String _127;
    public String _128;
    public String _130;
    public String _131;
    public Object _132;
    public Object _135;
    public String _136;
    public boolean _138;
    public MapValue _139;
    public String _142;
    public String _143;
    public String _144;
    public String _146;
    public String _147;
    public Object _148;
    public Object _151;
    public String _152;
    public boolean _154;
    public MapValue _155;
    public String _158;
    public String _159;
    public String _160;
    public String _162;
    public String _163;
    public Object _164;
    public Object _167;
    public String _168;
    /**
     * _168 and _169 open the first of two trailing groups of two Strings, an ErrorValue and an
     * Object; the second group runs from _173 to _177.
     */
    public String _169;
    public ErrorValue _170;
    public Object _172;
    public String _173;
    public String _174;
    public ErrorValue _175;
    public Object _177;
}
