package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Public, mutable fields hold strings, the booleans _syn0 to _syn2, a map and an untyped Object,
 * all at Java defaults until written.
 */
public class KeyMappingDataStore_$__init$Frame {
    public Object _1;
    public String _2;
    public boolean _syn0;
    public String _3;
    public boolean _syn1;
    public String _4;
    public boolean _syn2;
    public MapValue<String, Object> _5;
    public String _9;
    public int state;
}
