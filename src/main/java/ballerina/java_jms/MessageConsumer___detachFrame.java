package ballerina.java_jms;

import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Four public fields with no logic; the ObjectValue starts null, the boolean false.
 */
public class MessageConsumer___detachFrame {
    public int state;
    public Object _1;
    public ObjectValue _2;
    public boolean _syn0;
}
