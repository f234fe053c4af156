/*
 * Holds readBytes values: an Object slot, one handle with its flag, an ArrayValue and the resume
 * state.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.HandleValue;

public class readBytesFrame {
    public Object _0;
    public HandleValue _1;
    public boolean _syn0;
    public ArrayValue _4;
    public int state;
}
