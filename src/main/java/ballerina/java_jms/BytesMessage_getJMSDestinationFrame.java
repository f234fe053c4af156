/*
 * Matches Topic.getTopicName's saved layout: two Object slots, handle, String, boolean, handle,
 * state.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

public class BytesMessage_getJMSDestinationFrame {

    public Object _1;
    public Object _2;
    public HandleValue _3;
    public String _5;
    public boolean _7;
    public HandleValue _9;
    public int state;
}
