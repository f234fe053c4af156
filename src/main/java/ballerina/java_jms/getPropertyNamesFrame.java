package ballerina.java_jms;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.HandleValue;

/**
 * A plain data holder: an Object, one runtime handle with a flag, an ArrayValue field, and an int
 * state starting at 0.
 */
public class getPropertyNamesFrame {
    public Object _0;
    public HandleValue _1;
    public boolean _syn0;
    public ArrayValue _4;
    public int state = 0;
}
