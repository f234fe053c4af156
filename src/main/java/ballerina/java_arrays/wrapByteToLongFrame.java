/*
 * wrapByteToLong keeps a handle, an int, a long, a boxed Long, a boolean and state.
 */
package ballerina.java_arrays;

import org.ballerinalang.jvm.values.HandleValue;

public class wrapByteToLongFrame {
    public int state;
    public HandleValue _0;
    public Long $_ret_jobject_var_$;
    public int _1;
    public long $_param_jobject_var0_$;
    public boolean _syn0;
}
