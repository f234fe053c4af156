/*
 * Saved HandleValue result, String argument and resume state for fromString.
 */
package ballerina.java;

import org.ballerinalang.jvm.values.HandleValue;

public class fromStringFrame {
    public HandleValue return$variable$;
    public String string;
    public boolean cl$anon$res;
    public int state;
}
