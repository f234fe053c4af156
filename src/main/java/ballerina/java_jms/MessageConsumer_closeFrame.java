package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Four public fields and no methods; the HandleValue and String start null.
 */
public class MessageConsumer_closeFrame {
    public int state;
    public Object _1;
    public HandleValue _2;
    public String _4;
}
