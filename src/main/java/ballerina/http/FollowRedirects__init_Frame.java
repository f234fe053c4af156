package ballerina.http;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Locals of one strand saved across a yield by $value$FollowRedirects.java; state is the case to re-enter.
 */
public class FollowRedirects__init_Frame {
    public Object _1;
    public MapValue $__self;
    public boolean _2;
    public String _4;
    public long _5;
    public String _7;
    public boolean _8;
    public String _10;
    /**
     * A new frame holds 0, the first case. Each local alive across a yield needs a field.
     */
    public int state;
}
