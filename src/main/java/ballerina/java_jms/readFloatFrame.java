/*
 * Holds readFloat values: one handle with its flag, a float result and the resume state.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

public class readFloatFrame {
    public Object _0;
    public HandleValue _1;
    public boolean _syn0;
    public float $_ret_jobject_var_$;
    public int state;
}
