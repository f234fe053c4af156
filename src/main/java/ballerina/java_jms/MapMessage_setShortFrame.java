package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Nine public fields and no behavior; a new instance has 0 in both numeric fields.
 */
public class MapMessage_setShortFrame {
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
