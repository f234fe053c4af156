package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Ten public fields with no behavior; the two Strings and three HandleValues start null, state
 * starts at 0, and both booleans start false.
 */
public class MapMessage_setStringPropertyFrame {
    public int state;
    public Object _1;
    public String _2;
    public boolean _syn0;
    public String _3;
    public boolean _syn1;
    public HandleValue _4;
    public HandleValue _8;
    public HandleValue _10;
    public String _6;
}
