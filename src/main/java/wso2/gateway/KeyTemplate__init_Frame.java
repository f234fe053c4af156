package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Public fields hold a $__self map, a long, a string, an Object and a state int.
 */
public class KeyTemplate__init_Frame {
    public Object _1;
    public MapValue<String, Object> $__self;
    public long _2;
    public String _4;
    public int state;
}
