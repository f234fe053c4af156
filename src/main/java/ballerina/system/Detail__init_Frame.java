package ballerina.system;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Generated frame class for class Detail.
 */
public class Detail__init_Frame {
    /**
     * Filled by Detail__init_: _1 is the result, $__self the value, and state the resume case.
     */
    public Object _1;
    public MapValue $__self;
    public int state;
}
