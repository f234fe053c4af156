package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Nine public fields and no methods; on creation the double is 0.0, state is 0 and the booleans
 * are false.
 */
public class MapMessage_setDoublePropertyFrame {
    public int state;
    public Object _1;
    public String _2;
    public boolean _syn0;
    public double _3;
    public boolean _syn1;
    public HandleValue _4;
    public HandleValue _8;
    public String _6;
}
