package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Seven public fields with no logic; state is 0 and the flag false on creation.
 */
public class MapMessage_getLongFrame {
    public int state;
    public Object _1;
    public String _2;
    public boolean _syn0;
    public HandleValue _3;
    public HandleValue _7;
    public String _5;
}
