package ballerina.java_jms;

/**
 * Three public fields with no behavior; state starts at 0 and both Objects start null.
 */
public class MessageConsumer_closeConsumerFrame {
    public int state;
    public Object _1;
    public Object _3;
}
