/*
 * wrapByteToChar keeps a handle, an int, a char, a boxed Character, a boolean and state.
 */
package ballerina.java_arrays;

import org.ballerinalang.jvm.values.HandleValue;

public class wrapByteToCharFrame {
    public int state;
    public HandleValue _0;
    public Character $_ret_jobject_var_$;
    public int _1;
    public char $_param_jobject_var0_$;
    public boolean _syn0;
}
