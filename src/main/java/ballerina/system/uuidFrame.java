/*
 * Plain holder with public fields for a String, a HandleValue and an int state.
 */
package ballerina.system;

import org.ballerinalang.jvm.values.HandleValue;

public class uuidFrame {
    public String _0;
    public HandleValue _1;
    public int state;
}
