/*
 * Saved locals of newInstance: HandleValue result and elementType, ArrayValue sizes, a Class, an
 * Object and resume state.
 */
package ballerina.java_arrays;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.HandleValue;

public class newInstanceFrame {
    public HandleValue return$variable$;
    public HandleValue elementType;
    public boolean cl$anon$res;
    public ArrayValue sizes;
    public boolean cl$anon$res$1;
    public Class object;
    public Object jObject;
    public int state;
}
