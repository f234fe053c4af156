package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Six public fields with no methods; state starts at 0 and the references start null.
 */
public class MessageConsumer___initFrame {
    public int state;
    public Object _1;
    public Object _7;
    public HandleValue _2;
    public boolean _syn0;
    public String _5;
}
