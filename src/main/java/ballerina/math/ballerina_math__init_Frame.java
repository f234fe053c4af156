package ballerina.math;

import org.ballerinalang.jvm.values.MapValue;

/**
 * The java class for frame ballerina/math:__init
 */
public class ballerina_math__init_Frame {
    /**
     * Resume point for the module init frame; the two fields keep its locals across a yield.
     */
    public int state;
    /**
     * _0 holds the result and _1 the annotation map, as ballerina_math__init_ saves them.
     */
    public Object _0;
    public MapValue _1;
}
