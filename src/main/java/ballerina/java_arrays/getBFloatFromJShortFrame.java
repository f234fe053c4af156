package ballerina.java_arrays;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * The short result is kept as a double here, like the return value.
 */
public class getBFloatFromJShortFrame {
    public double return$variable$;
    public HandleValue handle;
    public boolean cl$anon$res;
    public double jObject$result;
    public int state;
}
