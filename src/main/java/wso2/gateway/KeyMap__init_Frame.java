package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Public, mutable fields hold strings, a map in $__self, an untyped Object and a state int, each
 * at its Java default until written.
 */
public class KeyMap__init_Frame {
    public Object _1;
    public MapValue<String, Object> $__self;
    public String _2;
    public String _4;
    public String _5;
    public String _7;
    public String _8;
    public String _10;
    public String _11;
    public String _13;
    public int state;
}
