package ballerina.encoding;

import org.ballerinalang.jvm.values.MapValue;

/**
 * This class will be used to represent the function frame.
 */
public class Detail__init_Frame {
    public Object _1;
    public MapValue $__self;
    /**
     * Resume point for the Detail init function.
     */
    public int state;
}
