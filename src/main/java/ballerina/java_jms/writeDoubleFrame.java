package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Public-field holder with an Object, an int state, one handle, two boolean flags and a double.
 */
public class writeDoubleFrame {
    public Object _0;
    public int state;
    public HandleValue _1;
    public boolean _syn0;
    public double _2;
    public boolean _syn1;
}
