/*
 * Four public fields and no methods, so callers set and read them directly.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

public class MapMessage_getJMSDeliveryTimeFrame {
    public int state;
    public Object _1;
    public HandleValue _2;
    public String _4;
}
