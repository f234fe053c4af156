package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Public-field holder with an Object, an int state, one handle, two flags and a long.
 */
public class writeLongFrame {
    public Object _0;
    public int state;
    public HandleValue _1;
    public boolean _syn0;
    public long _2;
    public boolean _syn1;
}
