package ballerina.http;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;

/**
 * Locals of one strand saved across a yield by $value$ListenerConfiguration.java; state is the case to re-enter.
 */
public class ListenerConfiguration__init_Frame {
    public Object _1;
    /**
     * The record being initialised, kept so that a resumed $init stores into the same map.
     */
    public MapValue $__self;
    public String _2;
    public String _4;
    public MapValue _5;
    public String _9;
    public Object _10;
    public Object _11;
    public String _13;
    public String _14;
    public String _16;
    public ArrayValue _17;
    public long _18;
    public String _20;
    public long _21;
    public String _23;
    public Object _24;
    public Object _25;
    public String _27;
    public boolean _28;
    public String _30;
    public MapValue _31;
    public String _35;
    /**
     * A new frame holds 0, the first case. Each local alive across a yield needs its own field
     * above, written before saving.
     */
    public int state;
}
