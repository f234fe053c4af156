/*
 * Seven public fields and no methods; each starts at 0, false or null.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

public class MapMessage_getJMSReplyToFrame {
    public int state;
    public Object _1;
    public Object _2;
    public HandleValue _3;
    public HandleValue _9;
    public boolean _7;
    public String _5;
}
