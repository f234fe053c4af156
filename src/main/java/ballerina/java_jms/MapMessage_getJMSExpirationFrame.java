/*
 * Plain data holder with four public fields, each at its Java default when created.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

public class MapMessage_getJMSExpirationFrame {
    public int state;
    public Object _1;
    public HandleValue _2;
    public String _4;
}
