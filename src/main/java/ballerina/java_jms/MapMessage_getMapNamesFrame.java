package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Four public fields without behavior; a fresh instance has state 0 and null references.
 */
public class MapMessage_getMapNamesFrame {
    public int state;
    public Object _1;
    public HandleValue _2;
    public String _4;
}
