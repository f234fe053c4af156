/*
 * Typed slots for String, boolean, Object, HandleValue, long and MapValue values, plus state.
 * _syn0 is named as in the onTrigger frame, where it keeps the flag passed beside that method's
 * object argument.
 */
package ballerina.cache;

import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;

public class Cache_getFrame {

    public Object _1;
    public String _2;
    public boolean _syn0;
    public boolean _5;
    public boolean _6;
    public String _7;
    public String _9;
    public String _10;
    public String _11;
    public Object _12;
    public String _13;
    public Object _15;
    public HandleValue _19;
    public long _20;
    public Object _21;
    public boolean _22;
    public MapValue _25;
    public String _27;
    public int state;
}
