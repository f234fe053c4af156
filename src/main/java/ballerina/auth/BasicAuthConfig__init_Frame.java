package ballerina.auth;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Locals of one strand saved across a yield by $value$BasicAuthConfig.java; state is the case to re-enter.
 */
public class BasicAuthConfig__init_Frame {
    /**
     * Java sets this to 0 in a new frame, before any saved case.
     */
    public Object _1;
    public MapValue $__self;
    public int state;
}
