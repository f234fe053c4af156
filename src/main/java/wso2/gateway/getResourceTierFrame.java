/*
 * Holds public String, Object, MapValue, boolean and long fields with no behaviour of its own, so
 * a new instance has state 0 and its references null.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

public class getResourceTierFrame {
    public int state;
    public boolean _syn0;
    public String _0;
    public String _1;
    public Object _2;
    public Object _6;
    public Object _7;
    public boolean _8;
    public String _11;
    public MapValue _12;
    public String _14;
    public Object _16;
    public boolean _18;
    /**
     * The long slots start at 0, which reads the same as a stored 0, so the instance alone cannot
     * show whether they were ever written.
     */
    public long _20;
    public String _21;
    public long _23;
    public long _24;
    public boolean _25;
}
