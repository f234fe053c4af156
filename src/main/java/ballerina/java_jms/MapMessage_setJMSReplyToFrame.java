package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Seven public fields including an ObjectValue and two HandleValues; there are no methods, so
 * every field holds its Java default until set.
 */
public class MapMessage_setJMSReplyToFrame {
    public int state;
    public Object _1;
    public ObjectValue _2;
    public boolean _syn0;
    public HandleValue _3;
    public HandleValue _7;
    public String _5;
}
