/*
 * Declares the same fields as the addLast frame, with matching names, types and order. Its slots
 * are Object, MapValue, boolean and String, with _syn0 right after MapValue _2.
 */
package ballerina.cache;

import org.ballerinalang.jvm.values.MapValue;

public class LinkedList_addFirstFrame {

    public Object _1;
    public MapValue _2;
    public boolean _syn0;
    public boolean _3;
    public boolean _4;
    public Object _5;
    public String _7;
    public Object _8;
    public String _11;
    public Object _12;
    public String _14;
    public String _16;
    public Object _17;
    public MapValue _19;
    public MapValue _21;
    public Object _23;
    public String _25;
    public Object _26;
    public String _29;
    public Object _30;
    public String _33;
    public Object _34;
    public String _37;
    public Object _38;
    public int state;
}
