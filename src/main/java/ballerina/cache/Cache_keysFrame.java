/*
 * Unlike the other Cache frames, its first slot _1 is an ArrayValue, not an Object. It also holds
 * further ArrayValue, ObjectValue, HandleValue and MapValue slots and several long slots, with
 * state last.
 */
package ballerina.cache;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class Cache_keysFrame {

    public ArrayValue _1;
    public ArrayValue _2;
    public ArrayValue _5;
    public long _7;
    public long _8;
    public ArrayValue _10;
    public ObjectValue _12;
    public ObjectValue _15;
    public Object _16;
    public Object _20;
    public boolean _21;
    public HandleValue _23;
    public MapValue _25;
    public String _27;
    public Object _31;
    public String _32;
    public Object _34;
    public long _38;
    public int state;
}
