package ballerina.java_arrays;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * jObject$result is a Java byte, while the returned value is an int.
 */
public class getBByteFromJByteFrame {
    public int return$variable$;
    public HandleValue handle;
    public boolean cl$anon$res;
    public byte jObject$result;
    public int state;
}
