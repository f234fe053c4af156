package ballerina.http;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Locals of one strand saved across a yield by $value$RequestLimitConfigs.java; state is the case to re-enter.
 */
public class RequestLimitConfigs__init_Frame {
    public java.lang.Object _1;
    public MapValue $__self;
    public long _2;
    public java.lang.String _4;
    public long _5;
    public java.lang.String _7;
    public long _8;
    public java.lang.String _10;
    /**
     * A new frame holds 0, the first case. Each local alive across a yield needs a field.
     */
    public int state;
}
