package ballerina.java_arrays;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * jObject$result stays a char, while the returned value is a long.
 */
public class getBIntFromJCharFrame {
    public long return$variable$;
    public HandleValue handle;
    public boolean cl$anon$res;
    public char jObject$result;
    public int state;
}
