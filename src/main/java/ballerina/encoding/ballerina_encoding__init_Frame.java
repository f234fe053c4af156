package ballerina.encoding;

import org.ballerinalang.jvm.values.MapValue;

/**
 * This class will be used to represent the function frame.
 */
public class ballerina_encoding__init_Frame {
    public Object _0;
    public MapValue _1;
    /**
     * Resume point for the module's init function.
     */
    public int state;
}
