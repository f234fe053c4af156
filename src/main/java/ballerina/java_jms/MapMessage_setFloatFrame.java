package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Public-field holder; the double field starts at 0.0 and every reference starts null until
 * assigned.
 */
public class MapMessage_setFloatFrame {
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
