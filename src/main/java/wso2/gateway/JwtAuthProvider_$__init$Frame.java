/*
 * Public, mutable fields hold a map, strings, booleans, an ObjectValue and untyped Objects, each
 * defaulting to null, false or zero.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class JwtAuthProvider_$__init$Frame {
    public Object _1;
    public MapValue<String, Object> _2;
    /**
     * _syn0 through _syn5 are plain booleans placed between the other fields, and each reads false
     * until some code sets it.
     */
    public boolean _syn0;
    public boolean _3;
    public boolean _syn1;
    public String _4;
    public boolean _syn2;
    public Object _5;
    public boolean _syn3;
    public String _6;
    public boolean _syn4;
    public boolean _7;
    public boolean _syn5;
    public ObjectValue _8;
    public Object _11;
    public String _14;
    public int state;
}
