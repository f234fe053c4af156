package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Five public fields and no methods; state starts at 0, the boolean false.
 */
public class MessageConsumer_$__init$Frame {
    public int state;
    public Object _1;
    public HandleValue _2;
    public boolean _syn0;
    public String _5;
}
