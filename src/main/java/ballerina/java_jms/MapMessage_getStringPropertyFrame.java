package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Ten public fields and no behavior of its own; a new instance has state 0, both booleans false
 * and all references null.
 */
public class MapMessage_getStringPropertyFrame {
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
