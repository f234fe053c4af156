package ballerina.http;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;

/**
 * Locals of one strand saved across a yield by $value$RetryInferredConfig.java; state is the case to re-enter.
 */
public class RetryInferredConfig__init_Frame {
    public Object _1;
    /**
     * The record being initialised, kept so that a resumed $init stores into the same map.
     */
    public MapValue $__self;
    public long _2;
    public java.lang.String _4;
    public long _5;
    public java.lang.String _7;
    public double _8;
    public java.lang.String _10;
    public long _11;
    public java.lang.String _13;
    public ArrayValue _14;
    public long _15;
    public java.lang.String _17;
    /**
     * A new frame holds 0, the first case. Each local alive across a yield needs a field.
     */
    public int state;
}
