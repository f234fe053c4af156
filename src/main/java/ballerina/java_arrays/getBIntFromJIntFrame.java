package ballerina.java_arrays;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Both jObject$result and the returned value are long in this frame.
 */
public class getBIntFromJIntFrame {
    public long return$variable$;
    public HandleValue handle;
    public boolean cl$anon$res;
    public long jObject$result;
    public int state;
}
