/*
 * Public-field holder without behavior; state begins at 0, the flag false, references null.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

public class MapMessage_getJMSMessageIDFrame {
    public int state;
    public Object _1;
    public Object _2;
    public HandleValue _3;
    public HandleValue _9;
    public boolean _7;
    public String _5;
}
