/*
 * wrapFloatToDouble keeps a handle, one double, a boxed Double, a boolean and state.
 */
package ballerina.java_arrays;

import org.ballerinalang.jvm.values.HandleValue;

public class wrapFloatToDoubleFrame {
    public int state;
    public HandleValue _0;
    public Double $_ret_jobject_var_$;
    public double _1;
    public boolean _syn0;
}
