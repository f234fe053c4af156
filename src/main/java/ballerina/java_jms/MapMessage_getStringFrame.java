package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Ten public fields with no methods; state begins at 0, both booleans false, and every object
 * reference null until assigned.
 */
public class MapMessage_getStringFrame {
    public int state;
    public Object _1;
    public String _2;
    public boolean _syn0;
    public Object _3;
    public boolean _10;
    public HandleValue _4;
    public HandleValue _8;
    public HandleValue _12;
    public String _6;
}
