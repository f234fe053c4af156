package ballerina.java_arrays;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Held as double, so longs beyond 2^53 in magnitude are not all exact.
 */
public class getBFloatFromJLongFrame {
    public double return$variable$;
    public HandleValue handle;
    public boolean cl$anon$res;
    public double jObject$result;
    public int state;
}
