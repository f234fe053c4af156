/*
 * Saved result and resume state for createNull, which has no parameters.
 */
package ballerina.java;

import org.ballerinalang.jvm.values.HandleValue;

public class createNullFrame {
    public HandleValue return$variable$;
    public int state;
}
