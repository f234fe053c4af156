/*
 * wrapByteToInt keeps a handle, two ints, a boxed Integer, a boolean and a state int.
 */
package ballerina.java_arrays;

import org.ballerinalang.jvm.values.HandleValue;

public class wrapByteToIntFrame {
    public int state;
    public HandleValue _0;
    public Integer $_ret_jobject_var_$;
    public int _1;
    public int $_param_jobject_var0_$;
    public boolean _syn0;
}
