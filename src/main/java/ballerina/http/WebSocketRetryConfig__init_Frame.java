package ballerina.http;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Locals of one strand saved across a yield by $value$WebSocketRetryConfig.java; state is the case to re-enter.
 */
public class WebSocketRetryConfig__init_Frame {
    public Object _1;
    public MapValue $__self;
    public long _2;
    public String _4;
    public long _5;
    public String _7;
    public double _8;
    public String _10;
    public long _11;
    public String _13;
    /**
     * A new frame holds 0, the first case. Each local alive across a yield needs a field.
     */
    public int state;
}
