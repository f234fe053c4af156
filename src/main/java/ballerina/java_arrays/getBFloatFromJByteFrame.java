package ballerina.java_arrays;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * jObject$result is already double, the same type as the result.
 */
public class getBFloatFromJByteFrame {
    public double return$variable$;
    public HandleValue handle;
    public boolean cl$anon$res;
    public double jObject$result;
    public int state;
}
