/*
 * Public, mutable fields hold strings, booleans, longs, doubles, maps and an untyped Object,
 * together with a state int. A new instance has null, false or zero in every field.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

public class JWTGeneratorConfig_jwtGeneratorCaching__init_Frame {
    public Object _1;
    public MapValue<String, Object> $__self;
    public String _2;
    public String _3;
    public boolean _4;
    public boolean _5;
    public String _7;
    public String _8;
    public String _9;
    public long _10;
    public long _11;
    public String _13;
    public String _14;
    public String _15;
    public long _16;
    public long _17;
    public String _19;
    public String _20;
    public String _21;
    public double _22;
    public double _23;
    public String _25;
    public int state;
}
