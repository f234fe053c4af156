package ballerina.java_arrays;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * jObject$result is a long here, not a byte, like the result.
 */
public class getBIntFromJByteFrame {
    public long return$variable$;
    public HandleValue handle;
    public boolean cl$anon$res;
    public long jObject$result;
    public int state;
}
