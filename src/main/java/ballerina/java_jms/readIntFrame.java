/*
 * Holds readInt values: one handle with its flag, an int result and the resume state.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

public class readIntFrame {
    public Object _0;
    public HandleValue _1;
    public boolean _syn0;
    public int $_ret_jobject_var_$;
    public int state;
}
