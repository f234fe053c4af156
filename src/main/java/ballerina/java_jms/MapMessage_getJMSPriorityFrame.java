/*
 * Four public fields with no logic, so nothing here validates what is stored in them.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

public class MapMessage_getJMSPriorityFrame {
    public int state;
    public Object _1;
    public HandleValue _2;
    public String _4;
}
