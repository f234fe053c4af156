package ballerina.http;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;

/**
 * Locals of one strand saved across a yield by $value$FailoverInferredConfig.java; state is the case to re-enter.
 */
public class FailoverInferredConfig__init_Frame {
    public Object _1;
    public MapValue $__self;
    public ArrayValue _2;
    public long _3;
    public String _5;
    public ArrayValue _6;
    public long _7;
    public String _9;
    public long _10;
    public String _12;
    /**
     * A new frame holds 0, the first case. Each local alive across a yield needs its own field
     * above.
     */
    public int state;
}
