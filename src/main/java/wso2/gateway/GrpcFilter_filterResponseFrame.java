/*
 * Public-field holder mixing booleans, Strings, Objects, two ObjectValue references, one MapValue
 * and one long; a new instance holds nulls, false, 0 and state 0, and the class adds no checks
 * when fields change.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

// This object holds the state of a function frame.

public class GrpcFilter_filterResponseFrame {
    public String _26;
    public String _34;
    public boolean _syn0;
    public String _17;
    public boolean _6;
    public String _28;
    public Object _33;
    public boolean _7;
    public Object _19;
    public ObjectValue _3;
    public ObjectValue _2;
    public String _18;
    public String _15;
    public Object _16;
    public Object _22;
    public boolean _35;
    public String _11;
    public String _14;
    public String _9;
    public String _10;
    /**
     * The single long field; it reads 0 until written.
     */
    public long _23;
    public MapValue _12;
    public Object _38;
    public String _20;
    public boolean _syn1;
    public boolean _1;
    public boolean _29;
    public String _25;
    public String _32;
    public int state;
}
