/*
 * Seven public fields with no logic; every field starts at its Java default value.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

public class MapMessage_getJMSCorrelationIDFrame {
    public int state;
    public Object _1;
    public Object _2;
    public HandleValue _3;
    public HandleValue _9;
    public boolean _7;
    public String _5;
}
