package ballerina.jwt;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Locals of one strand saved across a yield by $value$JwtValidatorConfig.java; state is the case to re-enter.
 */
public class JwtValidatorConfig__init_Frame {
    public Object _1;
    public MapValue $__self;
    /**
     * A long local that starts as 0; the frame also keeps an ObjectValue.
     */
    public long _2;
    public String _4;
    public ObjectValue _5;
    public Object _8;
    public String _11;
    public int state;
}
