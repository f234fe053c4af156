/*
 * Holds a String, a HandleValue, an ErrorValue, two MapValue slots and mixed Object and boolean
 * slots, plus an int state, all public fields.
 */
package ballerina.system;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;

/**
 * Generated frame class.
 */
public class covertToStringFrame {
    public String _0;
    public HandleValue _1;
    public boolean _syn0;
    public Object _2;
    public boolean _5;
    public ErrorValue _9;
    public String _10;
    public MapValue _11;
    public MapValue _12;
    public Object _15;
    public int state;
}
