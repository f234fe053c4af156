package ballerina.java_arrays;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Both jObject$result and the returned value are boolean.
 */
public class getBBooleanFromJBooleanFrame {
    public boolean return$variable$;
    public HandleValue handle;
    public boolean cl$anon$res;
    public boolean jObject$result;
    public int state;
}
