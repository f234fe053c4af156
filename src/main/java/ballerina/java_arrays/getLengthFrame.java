/*
 * Saved long result, HandleValue handle, an Object, an int jObject$length and resume state.
 */
package ballerina.java_arrays;

import org.ballerinalang.jvm.values.HandleValue;

public class getLengthFrame {
    public long return$variable$;
    public HandleValue handle;
    public boolean cl$anon$res;
    public Object object;
    public int jObject$length;
    public int state;
}
