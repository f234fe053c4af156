package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Nine public fields and no methods; the long starts at 0 and the booleans start false.
 */
public class MapMessage_setIntFrame {
    public int state;
    public Object _1;
    public String _2;
    public boolean _syn0;
    public long _3;
    public boolean _syn1;
    public HandleValue _4;
    public HandleValue _8;
    public String _6;
}
