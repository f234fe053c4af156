/*
 * Four public fields with no behavior; state starts at 0 and the references start null.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

public class MapMessage_getJMSTimestampFrame {
    public int state;
    public Object _1;
    public HandleValue _2;
    public String _4;
}
