package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Public-field holder with no logic; each value starts at 0, false or null.
 */
public class MapMessage_getShortPropertyFrame {
    public int state;
    public Object _1;
    public String _2;
    public boolean _syn0;
    public HandleValue _3;
    public HandleValue _7;
    public String _5;
}
