package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Public-field holder with an Object, an int state, a handle, two flags, an int and a long.
 */
public class writeIntFrame {
    public Object _0;
    public int state;
    public HandleValue _1;
    public boolean _syn0;
    public int $_param_jobject_var1_$;
    public long _2;
    public boolean _syn1;
}
