/*
 * Fields-only holder with Strings, Objects, one MapValue, two ObjectValue references and one long;
 * none is final, so every slot can be reassigned at any point, and unset slots read as null, false
 * or 0.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

// This object holds the state of a function frame.

public class JWTAuthHandlerWrapper_processFrame {
    public boolean _syn0;
    public MapValue _20;
    public String _22;
    public Object _12;
    public Object _17;
    public String _10;
    public ObjectValue _2;
    public String _19;
    public String _14;
    public String _42;
    public Object _3;
    public String _30;
    public Object _33;
    public Object _27;
    public String _4;
    public String _13;
    public long _6;
    public Object _38;
    public ObjectValue _28;
    public Object _1;
    public Object _41;
    public Object _44;
    public String _18;
    public String _24;
    public Object _8;
    public int state;
}
