/*
 * A method-free holder of Object, ObjectValue, String, MapValue and boolean slots, so a new
 * instance has state 0, _syn0 and _10 false and each reference null.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class getVersionFrame {
    public int state;
    public boolean _syn0;
    public Object _0;
    public ObjectValue _1;
    public Object _2;
    public String _4;
    public Object _5;
    public String _8;
    public boolean _10;
    public String _13;
    public MapValue _14;
    public String _16;
}
