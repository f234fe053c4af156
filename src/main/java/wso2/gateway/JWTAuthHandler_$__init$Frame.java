/*
 * Saved-value record, mostly booleans and Strings plus one long, one ObjectValue and one Object;
 * an unset boolean reads false, like a stored false.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ObjectValue;

// This object holds the state of a function frame.

public class JWTAuthHandler_$__init$Frame {
    public boolean _syn0;
    public boolean _4;
    public String _6;
    public boolean _7;
    public boolean _syn1;
    public Object _1;
    public ObjectValue _2;
    public String _9;
    public String _18;
    public boolean _16;
    public String _12;
    public boolean _13;
    public String _15;
    public long _10;
    public boolean _3;
    public int state;
}
