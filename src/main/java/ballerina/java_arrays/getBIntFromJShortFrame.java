/*
 * Saved long result, HandleValue, boolean, a long $_ret_jobject_var_$ and resume state.
 */
package ballerina.java_arrays;

import org.ballerinalang.jvm.values.HandleValue;

public class getBIntFromJShortFrame {
    public long _0;
    public HandleValue _1;
    public boolean _syn0;
    public long $_ret_jobject_var_$;
    public int state;
}
