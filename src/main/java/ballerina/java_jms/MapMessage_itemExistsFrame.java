package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Seven public fields with no logic; state starts at 0 and the references start null.
 */
public class MapMessage_itemExistsFrame {
    public int state;
    public Object _1;
    public String _2;
    public boolean _syn0;
    public HandleValue _3;
    public HandleValue _7;
    public String _5;
}
