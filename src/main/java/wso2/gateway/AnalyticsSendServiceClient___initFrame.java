/*
 * Plain data holder with only public mutable fields and no methods. A new instance has every
 * reference field null, every boolean false and state 0, and any code holding it may read or
 * overwrite any field.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

// This object holds the state of a function frame.

public class AnalyticsSendServiceClient___initFrame {
    public Object _1;
    public String _2;
    public boolean _syn0;
    public Object _3;
    public boolean _syn1;
    public Object _5;
    public ObjectValue _6;
    public ObjectValue _7;
    public Object _12;
    public Object _14;
    public String _17;
    public String _18;
    public MapValue _19;
    public boolean _21;
    public ErrorValue _23;
    public Object _25;
    public Object _28;
    public String _31;
    public int state;
}
