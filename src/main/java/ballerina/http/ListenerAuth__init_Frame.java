package ballerina.http;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Locals of one strand saved across a yield by $value$ListenerAuth.java; state is the case to re-enter.
 */
public class ListenerAuth__init_Frame {
    public Object _1;
    /**
     * The record being initialised, kept so that a resumed $init stores into the same map.
     */
    public MapValue $__self;
    public Object _2;
    public ObjectValue _3;
    public Object _6;
    public String _9;
    public Object _10;
    public ObjectValue _11;
    public Object _14;
    public String _17;
    public boolean _18;
    public String _20;
    public long _21;
    public String _23;
    public boolean _24;
    public String _26;
    /**
     * A new frame holds 0, the first case; set it before saving.
     */
    public int state;
}
