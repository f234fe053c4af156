/*
 * Public, mutable fields hold three maps, strings, a boolean, untyped Objects, a Ballerina
 * ErrorValue and a state int. Each starts at null, false or zero until assigned.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;

public class KeyMappingDataStore_removeKeyMappingFrame {
    public Object _1;
    public MapValue<String, Object> _2;
    public boolean _syn0;
    public Object _3;
    public MapValue<String, Object> _4;
    public MapValue<String, Object> _6;
    public String _8;
    public String _9;
    public String _11;
    public Object _12;
    public boolean _14;
    public ErrorValue _16;
    public int state;
}
