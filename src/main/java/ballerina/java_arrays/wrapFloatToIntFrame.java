/*
 * wrapFloatToInt keeps a handle, a double, an int, a boxed Integer, a boolean and state.
 */
package ballerina.java_arrays;

import org.ballerinalang.jvm.values.HandleValue;

public class wrapFloatToIntFrame {
    public int state;
    public HandleValue _0;
    public Integer $_ret_jobject_var_$;
    public double _1;
    public int $_param_jobject_var0_$;
    public boolean _syn0;
}
