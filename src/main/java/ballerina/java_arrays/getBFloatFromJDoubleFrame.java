package ballerina.java_arrays;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Both the Java result and the returned value are held as double.
 */
public class getBFloatFromJDoubleFrame {
    public double return$variable$;
    public HandleValue handle;
    public boolean cl$anon$res;
    public double jObject$result;
    public int state;
}
