/*
 * A plain data holder: an Object, a runtime handle, a boolean and state starting at 0; it has no
 * result slot.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

public class deleteTemporaryQueueFrame {
    public Object _0;
    public HandleValue _1;
    public boolean _syn0;
    public int state = 0;
}
