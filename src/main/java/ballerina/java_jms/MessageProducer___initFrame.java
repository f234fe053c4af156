package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Five public fields with no logic; each keeps its Java default until a caller writes it.
 */
public class MessageProducer___initFrame {
    public int state;
    public Object _1;
    public HandleValue _2;
    public boolean _syn0;
    public String _5;
}
