/*
 * Public, mutable fields hold maps, strings, a boolean, an untyped Object, a Ballerina ErrorValue
 * and a state int. No behaviour is attached to any field, and each starts at its Java default.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;

public class KeyMappingDataStore_addKeyMappingFrame {
    public Object _1;
    public MapValue<String, Object> _2;
    public boolean _syn0;
    public String _3;
    public String _6;
    public Object _7;
    public MapValue<String, Object> _9;
    public String _11;
    public boolean _14;
    public ErrorValue _16;
    public int state;
}
