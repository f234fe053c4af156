package ballerina.java_jms;

/**
 * Two public fields only, with no logic; state begins at 0 and the Object at null.
 */
public class MessageConsumer___startFrame {
    public int state;
    public Object _1;
}
