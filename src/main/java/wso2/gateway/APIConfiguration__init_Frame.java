/*
 * Mutable holder with no methods: an int state, a long, a String, an Object, an ArrayValue and a
 * MapValue field $__self; unset fields stay 0 or null.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;

public class APIConfiguration__init_Frame {
    public int state;
    public long _3;
    public String _5;
    public Object _1;
    public ArrayValue _2;
    public MapValue $__self;
}
