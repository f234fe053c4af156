package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Nine public fields with no behavior; a fresh instance has state 0, the double 0.0 and null
 * references.
 */
public class MapMessage_setFloatPropertyFrame {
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
