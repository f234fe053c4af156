package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Seven public fields and no methods; state starts at 0, the boolean starts false.
 */
public class MapMessage_getShortFrame {
    public int state;
    public Object _1;
    public String _2;
    public boolean _syn0;
    public HandleValue _3;
    public HandleValue _7;
    public String _5;
}
