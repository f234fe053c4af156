/*
 * Four public fields and no methods; state starts at 0 and both references start null.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

public class MapMessage_getJMSCorrelationIDAsBytesFrame {
    public int state;
    public Object _1;
    public HandleValue _2;
    public String _4;
}
