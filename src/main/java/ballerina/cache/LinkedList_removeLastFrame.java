/*
 * Holds a boolean _2, a MapValue _7 and Object and String slots, then state.
 */
package ballerina.cache;

import org.ballerinalang.jvm.values.MapValue;

public class LinkedList_removeLastFrame {

    public Object _1;
    public boolean _2;
    public Object _3;
    public String _5;
    public MapValue _7;
    public Object _9;
    public String _11;
    public Object _14;
    public int state;
}
