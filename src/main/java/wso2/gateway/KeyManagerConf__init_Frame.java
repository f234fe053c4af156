package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Public, mutable fields hold mostly strings, plus two longs, two booleans, a map in $__self and
 * an untyped Object. Every field starts at null, false or zero.
 */
public class KeyManagerConf__init_Frame {
    public Object _1;
    public MapValue<String, Object> $__self;
    public String _2;
    public String _3;
    public String _4;
    public String _5;
    public String _7;
    public String _8;
    public String _9;
    public String _10;
    public String _11;
    public String _13;
    public String _14;
    public String _15;
    public String _16;
    public String _17;
    public String _19;
    public String _20;
    public String _21;
    /**
     * Accepts any 64-bit value, and nothing here limits it to a positive or bounded range.
     */
    public long _22;
    public long _23;
    public String _25;
    public String _26;
    public String _27;
    public boolean _28;
    public boolean _29;
    public String _31;
    public int state;
}
