package ballerina.java_jms;

/**
 * Only two public fields, state and one Object, with no methods; state starts at 0.
 */
public class MessageConsumer___gracefulStopFrame {
    public int state;
    public Object _1;
}
