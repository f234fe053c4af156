/*
 * wrapByteToDouble keeps a handle, an int, a double, a boxed Double, a boolean and state.
 */
package ballerina.java_arrays;

import org.ballerinalang.jvm.values.HandleValue;

public class wrapByteToDoubleFrame {
    public int state;
    public HandleValue _0;
    public Double $_ret_jobject_var_$;
    public int _1;
    public double $_param_jobject_var0_$;
    public boolean _syn0;
}
