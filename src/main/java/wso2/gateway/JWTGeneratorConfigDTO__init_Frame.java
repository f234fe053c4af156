/*
 * Keeps values in public, mutable fields: mostly strings, with some longs, booleans, Ballerina
 * array values and maps, plus a map in the field named $__self. The class has no methods, so each
 * field keeps Java's default of null, false or zero until other code assigns it.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;

public class JWTGeneratorConfigDTO__init_Frame {
    public Object _1;
    /**
     * Assigning a map here stores a reference, not a copy, so changes made through this field and
     * through any other holder of the same map are seen by both.
     */
    public MapValue<String, Object> $__self;
    public String _2;
    public String _3;
    public boolean _4;
    public boolean _5;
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
    public String _22;
    public String _23;
    public String _25;
    public String _26;
    public String _27;
    public String _28;
    public String _29;
    public String _31;
    public String _32;
    public String _33;
    public long _34;
    public long _35;
    public String _37;
    public ArrayValue _38;
    public String _39;
    public String _40;
    public ArrayValue _41;
    public String _43;
    public String _44;
    public String _45;
    public String _46;
    public String _47;
    public String _49;
    public ArrayValue _50;
    public String _51;
    public String _52;
    public ArrayValue _53;
    public String _55;
    public String _56;
    public String _57;
    public String _58;
    public String _59;
    public String _61;
    public MapValue<String, Object> _62;
    public String _66;
    public MapValue<String, Object> _67;
    public String _71;
    public int state;
}
