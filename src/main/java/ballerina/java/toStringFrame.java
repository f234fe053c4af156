/*
 * Saved Object result, HandleValue argument and resume state for toString.
 */
package ballerina.java;

import org.ballerinalang.jvm.values.HandleValue;

public class toStringFrame {
    public Object return$variable$;
    public HandleValue string;
    public boolean cl$anon$res;
    public int state;
}
