package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Seven public fields with no behavior; state starts at 0, the boolean false, and the references
 * null.
 */
public class MapMessage_setJMSCorrelationIDFrame {
    public int state;
    public Object _1;
    public String _2;
    public boolean _syn0;
    public HandleValue _3;
    public HandleValue _7;
    public String _5;
}
