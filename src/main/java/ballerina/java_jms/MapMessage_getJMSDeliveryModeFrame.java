/*
 * Public-field holder; state starts at 0 and the other fields stay null until written.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

public class MapMessage_getJMSDeliveryModeFrame {
    public int state;
    public Object _1;
    public HandleValue _2;
    public String _4;
}
