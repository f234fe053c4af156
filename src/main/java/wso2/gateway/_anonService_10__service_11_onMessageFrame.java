/*
 * Groups Ballerina runtime objects, Java strings and flags as public fields with no constructor or
 * methods, so any code holding an instance reads and writes them directly; a fresh instance has
 * null in every reference, false in every boolean and 0 in state.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ObjectValue;

// This object holds the state of a function frame.

public class _anonService_10__service_11_onMessageFrame {
    public Object _1;
    public ObjectValue _2;
    public boolean _syn0;
    public boolean _3;
    public Object _5;
    public ObjectValue _6;
    public String _8;
    public Object _10;
    public ObjectValue _11;
    public String _13;
    public Object _15;
    public ObjectValue _16;
    public String _18;
    public boolean _20;
    public boolean _21;
    public String _27;
    public String _28;
    public String _29;
    public String _31;
    public Object _32;
    public String _33;
    public String _35;
    public Object _37;
    public String _38;
    public String _39;
    public Object _40;
    public String _41;
    public String _42;
    public Object _43;
    public int state;
}
