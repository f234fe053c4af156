package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * A plain data holder: an Object, one runtime handle with a flag and a boolean result slot; state
 * starts at 0.
 */
public class getJMSRedeliveredFrame {
    public Object _0;
    public HandleValue _1;
    public boolean _syn0;
    public boolean $_ret_jobject_var_$;
    public int state = 0;
}
