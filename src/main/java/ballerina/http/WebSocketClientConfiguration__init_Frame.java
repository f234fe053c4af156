package ballerina.http;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;

/**
 * Locals of one strand saved across a yield by $value$WebSocketClientConfiguration.java; state is the case to re-enter.
 */
public class WebSocketClientConfiguration__init_Frame {
    public Object _1;
    /**
     * The record being initialised, kept so that a resumed $init stores into the same map.
     */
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
    public boolean _28;
    public String _30;
    public long _31;
    public String _33;
    /**
     * A new frame holds 0, the first case. Each local alive across a yield needs its own field
     * above, written before saving.
     */
    public int state;
}
