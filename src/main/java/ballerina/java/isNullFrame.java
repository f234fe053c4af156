/*
 * Saved boolean result, HandleValue argument and resume state for isNull.
 */
package ballerina.java;

import org.ballerinalang.jvm.values.HandleValue;

public class isNullFrame {
    public boolean return$variable$;
    public HandleValue string;
    public boolean cl$anon$res;
    public int state;
}
