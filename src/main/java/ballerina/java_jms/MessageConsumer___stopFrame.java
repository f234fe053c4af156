package ballerina.java_jms;

/**
 * Holds just two public fields and no methods; the Object field starts null.
 */
public class MessageConsumer___stopFrame {
    public int state;
    public Object _1;
}
