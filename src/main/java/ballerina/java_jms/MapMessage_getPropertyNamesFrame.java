package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Plain holder of four public fields; nothing here checks or orders the writes.
 */
public class MapMessage_getPropertyNamesFrame {
    public int state;
    public Object _1;
    public HandleValue _2;
    public String _4;
}
