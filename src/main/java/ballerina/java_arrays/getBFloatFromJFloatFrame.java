package ballerina.java_arrays;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * The Java float result is kept as a double; no float field exists.
 */
public class getBFloatFromJFloatFrame {
    public double return$variable$;
    public HandleValue handle;
    public boolean cl$anon$res;
    public double jObject$result;
    public int state;
}
