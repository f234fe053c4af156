/*
 * A mutable record of public fields with no constructor or methods, so a new instance starts with
 * state 0, _syn0 false and every Object, ObjectValue, String and MapValue slot null until code
 * sets it directly.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class getResourceLevelPolicyFrame {
    public int state;
    public boolean _syn0;
    public Object _0;
    public ObjectValue _1;
    public Object _2;
    public String _5;
    public Object _7;
    public boolean _8;
    public String _11;
    public MapValue _12;
    public String _14;
    public Object _16;
}
