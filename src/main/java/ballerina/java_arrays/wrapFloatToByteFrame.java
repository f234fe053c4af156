/*
 * wrapFloatToByte keeps a handle, a double, a byte, a boxed Byte, a boolean and state.
 */
package ballerina.java_arrays;

import org.ballerinalang.jvm.values.HandleValue;

public class wrapFloatToByteFrame {
    public int state;
    public HandleValue _0;
    public Byte $_ret_jobject_var_$;
    public double _1;
    public byte $_param_jobject_var0_$;
    public boolean _syn0;
}
