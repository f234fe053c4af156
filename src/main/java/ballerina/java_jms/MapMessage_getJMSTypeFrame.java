/*
 * Public-field holder with no methods, so every update happens by direct field assignment.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

public class MapMessage_getJMSTypeFrame {
    public int state;
    public Object _1;
    public Object _2;
    public HandleValue _3;
    public HandleValue _9;
    public boolean _7;
    public String _5;
}
