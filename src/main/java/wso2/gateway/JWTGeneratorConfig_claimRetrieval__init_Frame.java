/*
 * Public, mutable fields hold a few strings, two maps, an untyped Object and a state int, all null
 * or 0 until other code assigns them.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

public class JWTGeneratorConfig_claimRetrieval__init_Frame {
    public Object _1;
    public MapValue<String, Object> $__self;
    public String _2;
    public String _3;
    public String _4;
    public String _5;
    public String _7;
    public String _8;
    public MapValue<String, Object> _9;
    public String _11;
    public int state;
}
