/*
 * Holds Ballerina runtime objects, maps, an array, an error value, strings, flags and a long as
 * public fields with no constructor or methods, so callers set and read them directly. Every field
 * name and type equals those of the balMetric frame in this package.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

// This object holds the state of a function frame.

public class _anonService_12__service_13_jmxMetricsFrame {
    public Object _1;
    public ObjectValue _2;
    public boolean _syn0;
    public ObjectValue _3;
    public boolean _syn1;
    public ObjectValue _4;
    public ObjectValue _5;
    public String _9;
    public String _10;
    public Object _11;
    public Object _13;
    public String _16;
    public ArrayValue _17;
    public MapValue _19;
    public String _21;
    public String _22;
    public ObjectValue _23;
    public ObjectValue _26;
    public Object _27;
    public Object _31;
    public boolean _32;
    public Object _34;
    public Object _36;
    public MapValue _37;
    public String _39;
    public Object _43;
    public boolean _44;
    public boolean _45;
    public ObjectValue _46;
    public ObjectValue _48;
    public boolean _53;
    public Object _58;
    public String _60;
    public boolean _63;
    public Object _65;
    public ObjectValue _67;
    public ObjectValue _70;
    public ObjectValue _71;
    public Object _74;
    /**
     * This long defaults to 0, so an unset slot reads the same as a stored zero.
     */
    public long _76;
    public String _78;
    public Object _80;
    public String _81;
    public Object _82;
    public MapValue _83;
    /**
     * Declared as ErrorValue rather than Object, so only an error value or null can be stored
     * here.
     */
    public ErrorValue _84;
    public Object _85;
    public MapValue _87;
    public String _88;
    public Object _89;
    public Object _90;
    public int state;
}
