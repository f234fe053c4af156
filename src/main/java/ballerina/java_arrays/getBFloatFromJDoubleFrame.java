/*
 * Saved double result, HandleValue, boolean, a double $_ret_jobject_var_$ and resume state.
 */
package ballerina.java_arrays;

import org.ballerinalang.jvm.values.HandleValue;

public class getBFloatFromJDoubleFrame {
    public double _0;
    public HandleValue _1;
    public boolean _syn0;
    public double $_ret_jobject_var_$;
    public int state;
}
