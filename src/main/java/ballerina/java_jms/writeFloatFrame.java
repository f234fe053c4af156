package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Public-field holder with an Object, an int state, a handle, two flags, a float and a double.
 */
public class writeFloatFrame {
    public Object _0;
    public int state;
    public HandleValue _1;
    public boolean _syn0;
    public float $_param_jobject_var1_$;
    public double _2;
    public boolean _syn1;
}
