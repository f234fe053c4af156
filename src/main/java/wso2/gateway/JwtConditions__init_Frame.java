package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Public, mutable fields hold two maps, two strings, a boolean, an untyped Object and a state int,
 * all at Java defaults until assigned.
 */
public class JwtConditions__init_Frame {
    public Object _1;
    public MapValue<String, Object> $__self;
    public MapValue<String, Object> _2;
    public String _6;
    public boolean _7;
    public String _9;
    public int state;
}
