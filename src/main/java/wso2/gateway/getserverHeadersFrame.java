/*
 * Has no _syn flag, unlike most of its package neighbours, and carries array, typedesc, error,
 * map, object, string, long and boolean slots with no methods. A fresh instance has state 0, its
 * six longs at 0, its booleans false and its references null. Three groups of fields share one
 * shape: boolean, ErrorValue, String, two MapValues, Object, at _90, _108 and _144. Declaration
 * order differs from numeric order, since _1 comes before _0.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;

public class getserverHeadersFrame {
    public int state;
    /**
     * _1 is declared ahead of _0, so code or tooling that relies on declaration order sees them
     * swapped relative to their numbers.
     */
    public Object _1;
    public ArrayValue _0;
    public Object _3;
    /**
     * _4 is the only TypedescValue field and is null until set.
     */
    public TypedescValue _4;
    public Object _5;
    public String _6;
    public ArrayValue _7;
    public Object _8;
    public ArrayValue _9;
    /**
     * The long fields _11, _15, _18, _19, _135 and _138 start at 0, which looks the same as a
     * written 0.
     */
    public long _11;
    public boolean _12;
    public boolean _13;
    public long _15;
    public ArrayValue _16;
    public long _18;
    public long _19;
    public ArrayValue _23;
    public ObjectValue _26;
    public ObjectValue _29;
    public Object _30;
    public Object _34;
    public boolean _35;
    public MapValue _37;
    public MapValue _39;
    public String _41;
    public Object _45;
    public Object _46;
    public String _48;
    public Object _50;
    public String _52;
    public Object _54;
    public String _56;
    public boolean _58;
    public boolean _60;
    public String _62;
    public String _63;
    public String _65;
    public String _66;
    public String _67;
    public String _68;
    public boolean _69;
    public String _71;
    public String _72;
    public String _74;
    public String _75;
    public String _76;
    public String _77;
    public boolean _78;
    public String _80;
    public boolean _82;
    public String _86;
    public String _88;
    public String _89;
    public boolean _90;
    /**
     * The first of three matching groups; _109 and _145 hold the same positions in the later two,
     * each followed by a String, two MapValues and an Object.
     */
    public ErrorValue _91;
    public String _93;
    public MapValue _94;
    public MapValue _95;
    public Object _98;
    public boolean _100;
    public String _104;
    public String _106;
    public String _107;
    public boolean _108;
    public ErrorValue _109;
    public String _111;
    public MapValue _112;
    public MapValue _113;
    public Object _116;
    public MapValue _118;
    public MapValue _119;
    public String _121;
    public String _124;
    public String _127;
    public String _130;
    public Object _132;
    /**
     * _134 is the last ArrayValue slot, paired with the longs _135 and _138 and Object slots
     * between them.
     */
    public ArrayValue _134;
    public long _135;
    public Object _136;
    public long _138;
    public Object _139;
    public String _140;
    public String _142;
    public String _143;
    public boolean _144;
    public ErrorValue _145;
    public String _147;
    public MapValue _148;
    public MapValue _149;
    public Object _152;
}
