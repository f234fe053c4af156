package ballerina.java_arrays;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * jObject$result stays a char, while the returned value is a double.
 */
public class getBFloatFromJCharFrame {
    public double return$variable$;
    public HandleValue handle;
    public boolean cl$anon$res;
    public char jObject$result;
    public int state;
}
