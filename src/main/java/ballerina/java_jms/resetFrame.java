/*
 * Holds reset values: one handle with its flag and the resume state.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

public class resetFrame {
    public Object _0;
    public HandleValue _1;
    public boolean _syn0;
    public int state;
}
