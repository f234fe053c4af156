/*
 * A method-free holder of String, Object and MapValue slots plus two _syn flags and a boolean, all
 * at 0, false or null on creation. Its numbered names skip values, so _n does not give a field's
 * position.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

public class getSecurityForServiceFrame {
    public int state;
    public boolean _syn0;
    public Object _0;
    public String _1;
    public String _2;
    public boolean _syn1;
    public Object _3;
    public boolean _7;
    public MapValue _9;
    public Object _11;
    public MapValue _12;
    public String _14;
    public String _18;
    public String _19;
    public Object _20;
    public String _22;
    public MapValue _23;
    public MapValue _24;
    public Object _27;
}
