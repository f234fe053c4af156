/*
 * Saved locals of get: HandleValue result and handle, a long index beside an int jIndex, Object
 * fields and resume state.
 */
package ballerina.java_arrays;

import org.ballerinalang.jvm.values.HandleValue;

public class getFrame {
    public HandleValue return$variable$;
    public HandleValue handle;
    public boolean cl$anon$res;
    public long index;
    public boolean cl$anon$res$1;
    public Object object;
    public int jIndex;
    public Object jObject$value;
    public int state;
}
