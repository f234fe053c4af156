/*
 * wrapFloatToFloat keeps a handle, a double, a float, a boxed Float, a boolean and state.
 */
package ballerina.java_arrays;

import org.ballerinalang.jvm.values.HandleValue;

public class wrapFloatToFloatFrame {
    public int state;
    public HandleValue _0;
    public Float $_ret_jobject_var_$;
    public double _1;
    public float $_param_jobject_var0_$;
    public boolean _syn0;
}
