/*
 * Public-field record with no behaviour, holding Strings, Object references, one long, one
 * MapValue and one ObjectValue; the fields are neither volatile nor synchronized, so another
 * thread sees stored values only with ordering arranged outside this class.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

// This object holds the state of a function frame.

public class BasicAuthProviderWrapper_authenticateFrame {
    public Object _1;
    public String _2;
    public boolean _syn0;
    public Object _3;
    public String _4;
    public long _6;
    public Object _8;
    public String _9;
    public Object _11;
    public String _12;
    public String _13;
    public Object _16;
    public String _17;
    public String _18;
    public MapValue _19;
    public String _21;
    public String _23;
    public Object _26;
    public ObjectValue _27;
    public String _29;
    public Object _32;
    public Object _37;
    public Object _40;
    public String _41;
    public Object _43;
    public int state;
}
