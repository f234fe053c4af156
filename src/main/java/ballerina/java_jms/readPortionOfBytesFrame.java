/*
 * Holds readPortionOfBytes values: an Object slot, a handle and a long each with its own flag, an
 * ArrayValue and the resume state.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.HandleValue;

public class readPortionOfBytesFrame {
    public Object _0;
    public HandleValue _1;
    public boolean _syn0;
    public long _2;
    public boolean _syn1;
    public ArrayValue _6;
    public int state;
}
