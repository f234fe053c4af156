/*
 * The largest LinkedList frame. After Object _1, MapValue _2 and _syn0, it holds booleans _3, _4
 * and _23 among repeated Object, String and MapValue slots. Like every frame here, it has public
 * fields only and no constructor, so it starts with null references, false booleans and state 0.
 */
package ballerina.cache;

import org.ballerinalang.jvm.values.MapValue;

public class LinkedList_removeFrame {

    public Object _1;
    public MapValue _2;
    public boolean _syn0;
    public boolean _3;
    public boolean _4;
    public Object _5;
    public String _7;
    public Object _8;
    public String _10;
    public String _12;
    public MapValue _13;
    public Object _15;
    public String _17;
    public Object _18;
    public String _20;
    public String _22;
    public boolean _23;
    public Object _24;
    public String _26;
    public Object _27;
    public String _29;
    public String _31;
    public MapValue _32;
    public Object _34;
    public String _36;
    public Object _37;
    public String _39;
    public String _41;
    public Object _42;
    public Object _43;
    public String _45;
    public Object _46;
    public Object _47;
    public String _49;
    public Object _50;
    public int state;
}
