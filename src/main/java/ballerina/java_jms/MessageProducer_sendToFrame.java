package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Ten public fields with no behavior, among them two ObjectValues and three HandleValues; state
 * starts at 0, both booleans false, and all references null until assigned.
 */
public class MessageProducer_sendToFrame {
    public int state;
    public Object _1;
    public ObjectValue _2;
    public boolean _syn0;
    public ObjectValue _3;
    public boolean _syn1;
    public HandleValue _4;
    public HandleValue _8;
    public HandleValue _10;
    public String _6;
}
