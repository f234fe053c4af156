/*
 * Holds four public fields accessed directly by callers; Java defaults apply until they are
 * assigned.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

public class MapMessage_getJMSRedeliveredFrame {
    public int state;
    public Object _1;
    public HandleValue _2;
    public String _4;
}
