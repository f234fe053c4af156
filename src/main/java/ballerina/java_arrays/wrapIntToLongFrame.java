/*
 * wrapIntToLong keeps a handle, one long, a boxed Long, a boolean and state.
 */
package ballerina.java_arrays;

import org.ballerinalang.jvm.values.HandleValue;

public class wrapIntToLongFrame {
    public int state;
    public HandleValue _0;
    public Long $_ret_jobject_var_$;
    public long _1;
    public boolean _syn0;
}
