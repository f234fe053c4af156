package ballerina.java_jms;

/**
 * Two public fields and no behavior; a fresh instance has state 0 and a null Object.
 */
public class MessageConsumer___immediateStopFrame {
    public int state;
    public Object _1;
}
