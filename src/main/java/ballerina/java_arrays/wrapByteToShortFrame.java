/*
 * wrapByteToShort keeps a handle, an int, a short, a boxed Short, a boolean and state.
 */
package ballerina.java_arrays;

import org.ballerinalang.jvm.values.HandleValue;

public class wrapByteToShortFrame {
    public int state;
    public HandleValue _0;
    public Short $_ret_jobject_var_$;
    public int _1;
    public short $_param_jobject_var0_$;
    public boolean _syn0;
}
