package ballerina.java_jms;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * A plain data holder with no methods. It has many public mutable fields typed Object, String,
 * boolean, ObjectValue, ErrorValue and MapValue, two runtime handles and an int state starting at
 * 0. Field indices skip numbers, so a missing index is not a missing field.
 */
public class getDestinationFrame {
    public Object _0;
    public HandleValue _1;
    public boolean _syn0;
    public HandleValue _2;
    public Object _5;
    public Object _8;
    public Object _10;
    public Object _12;
    /**
     * This is the first of four runs shaped String, boolean, ObjectValue (13–15, 24–26, 35–37,
     * 46–48). Three Object fields come before each run.
     */
    public String _13;
    public boolean _14;
    public ObjectValue _15;
    public Object _19;
    public Object _21;
    public Object _23;
    public String _24;
    public boolean _25;
    public ObjectValue _26;
    public Object _30;
    public Object _32;
    public Object _34;
    public String _35;
    public boolean _36;
    public ObjectValue _37;
    public Object _41;
    public Object _43;
    public Object _45;
    public String _46;
    public boolean _47;
    public ObjectValue _48;
    public Object _52;
    public ErrorValue _54;
    public String _56;
    public MapValue _57;
    public MapValue _58;
    public Object _61;
    public int state = 0;
}
