package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Public, mutable fields hold strings, booleans, two maps, an untyped Object and a state int, all
 * starting at null, false or zero.
 */
public class KeyMappingDataStore_getMappingFrame {
    public Object _1;
    public String _2;
    public boolean _syn0;
    public boolean _3;
    public MapValue<String, Object> _4;
    public String _6;
    public boolean _8;
    public MapValue<String, Object> _10;
    public String _12;
    public Object _14;
    public int state;
}
