package ballerina.java_arrays;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * The short result is kept as a long, matching the return type.
 */
public class getBIntFromJShortFrame {
    public long return$variable$;
    public HandleValue handle;
    public boolean cl$anon$res;
    public long jObject$result;
    public int state;
}
