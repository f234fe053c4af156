package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Eleven public fields and no methods, holding two ObjectValues, two HandleValues, two Strings and
 * further Object slots; a new instance has state 0, the boolean false and every reference null.
 */
public class MessageProducer_sendFrame {
    public int state;
    public Object _1;
    public ObjectValue _2;
    public boolean _syn0;
    public ObjectValue _3;
    public Object _7;
    public Object _9;
    public HandleValue _10;
    public HandleValue _14;
    public String _6;
    public String _12;
}
