/*
 * Seven public fields, no methods or checks; values start at 0, false or null.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

public class MapMessage_getJMSDestinationFrame {
    public int state;
    public Object _1;
    public Object _2;
    public HandleValue _3;
    public HandleValue _9;
    public boolean _7;
    public String _5;
}
