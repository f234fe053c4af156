package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Nine public fields with no behavior, including three HandleValues and two booleans; on creation
 * state is 0, the booleans false and the references null.
 */
public class MessageConsumer_receiveNoWaitFrame {
    public int state;
    public Object _1;
    public Object _2;
    public HandleValue _3;
    public HandleValue _9;
    public HandleValue _14;
    public String _5;
    public boolean _7;
    public boolean _11;
}
