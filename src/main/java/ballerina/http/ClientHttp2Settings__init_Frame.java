package ballerina.http;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Locals of one strand saved across a yield by $value$ClientHttp2Settings.java; state is the case to re-enter.
 */
public class ClientHttp2Settings__init_Frame {
    public Object _1;
    public MapValue $__self;
    /**
     * A new frame holds 0, the first case; set it before saving.
     */
    public int state;
}
