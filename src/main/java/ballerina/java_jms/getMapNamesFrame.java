package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * A plain data holder: an Object, one runtime handle with a flag, and state starting at 0; it has
 * no result slot.
 */
public class getMapNamesFrame {
    public Object _0;
    public HandleValue _1;
    public boolean _syn0;
    public int state = 0;
}
