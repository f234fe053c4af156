package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Three public fields and no logic; the HandleValue and String start null.
 */
public class MessageConsumer_getJmsConsumerFrame {
    public int state;
    public HandleValue _1;
    public String _4;
}
