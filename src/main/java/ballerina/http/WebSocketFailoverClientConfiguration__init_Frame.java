/*
 * A mutable holder with no methods. Its typed public fields keep the values of the WebSocket
 * failover configuration initialiser while its strand is suspended, one instance per suspended
 * call.
 */
package ballerina.http;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;

/**
 * Locals of one strand saved across a yield by $value$WebSocketFailoverClientConfiguration.java; state is the case to re-enter.
 */
public class WebSocketFailoverClientConfiguration__init_Frame {
    public Object _1;
    public MapValue $__self;
    public Object _2;
    public Object _3;
    public String _5;
    public ArrayValue _6;
    public long _7;
    public String _9;
    public MapValue _10;
    public String _14;
    public long _15;
    public String _17;
    public boolean _18;
    public String _20;
    public Object _21;
    public Object _22;
    public String _24;
    public long _25;
    public String _27;
    public ArrayValue _28;
    public long _29;
    public String _31;
    public long _32;
    public String _34;
    public boolean _35;
    public String _37;
    public long _38;
    public String _40;
    /**
     * Zero for a new frame, as for any int field in Java.
     */
    public int state;
}
