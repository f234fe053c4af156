/*
 * Mutable record of saved values, including three long slots, two MapValue and two ObjectValue
 * references and one ErrorValue; it has no constructor of its own, so Java's default constructor
 * leaves every field at its zero value.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

// This object holds the state of a function frame.

public class BasicAuthHandler_processFrame {
    public boolean _syn0;
    public Object _10;
    public long _28;
    public ObjectValue _32;
    public String _12;
    public long _26;
    public String _42;
    public boolean _40;
    public ObjectValue _2;
    public long _25;
    public String _29;
    public String _21;
    public MapValue _6;
    public String _34;
    public String _23;
    public boolean _37;
    public String _30;
    public String _11;
    public String _17;
    /**
     * The single ErrorValue slot stays null until one is stored.
     */
    public ErrorValue _43;
    public boolean _15;
    public String _3;
    public String _8;
    public Object _1;
    public String _13;
    public MapValue _7;
    public String _9;
    public String _5;
    public Object _31;
    public int state;
}
