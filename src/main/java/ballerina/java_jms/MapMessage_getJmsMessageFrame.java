/*
 * Three public fields and no methods; the HandleValue and String fields start null.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

public class MapMessage_getJmsMessageFrame {
    public int state;
    public HandleValue _1;
    public String _4;
}
