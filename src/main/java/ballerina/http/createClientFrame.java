package ballerina.http;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Locals of one strand saved across a yield by http_client.java; state is the case to re-enter.
 */
public class createClientFrame {
    public Object _0;
    public String _1;
    public boolean _syn0;
    public MapValue _2;
    public boolean _syn1;
    public ObjectValue _3;
    public ObjectValue _4;
    public Object _9;
    /**
     * A new frame starts with state 0, both booleans false and every reference field null, Java's
     * defaults.
     */
    public int state;
}
