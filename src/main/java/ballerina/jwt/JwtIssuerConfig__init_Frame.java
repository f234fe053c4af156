package ballerina.jwt;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Locals of one strand saved across a yield by $value$JwtIssuerConfig.java; state is the case to re-enter.
 */
public class JwtIssuerConfig__init_Frame {
    public Object _1;
    public MapValue $__self;
    /**
     * A long local that starts as 0 until a yield saves it.
     */
    public long _2;
    public String _4;
    public Object _5;
    public Object _6;
    public String _7;
    public String _9;
    public int state;
}
