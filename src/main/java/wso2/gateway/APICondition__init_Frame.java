/*
 * Mutable holder with no methods: an int state, one Object and a MapValue field $__self.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

public class APICondition__init_Frame {
    public int state;
    public Object _1;
    public MapValue $__self;
}
