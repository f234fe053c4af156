package ballerina.java_arrays;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * jObject$result is a double, the same type as the returned value.
 */
public class getBFloatFromJIntFrame {
    public double return$variable$;
    public HandleValue handle;
    public boolean cl$anon$res;
    public double jObject$result;
    public int state;
}
