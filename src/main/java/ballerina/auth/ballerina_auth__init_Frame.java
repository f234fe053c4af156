package ballerina.auth;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Locals of one strand saved across a yield by ___init.java; state is the case to re-enter.
 */
public class ballerina_auth__init_Frame {
    /**
     * Java sets this to 0 in a new frame, before any saved case.
     */
    public Object _0;
    public MapValue _1;
    public int state;
}
