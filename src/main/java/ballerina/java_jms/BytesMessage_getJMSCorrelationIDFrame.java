/*
 * Same field layout that Topic.getTopicName saves: outcome, raw result, destination, field name,
 * handle flag, handle.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

public class BytesMessage_getJMSCorrelationIDFrame {

    public Object _1;
    public Object _2;
    public HandleValue _3;
    public String _5;
    public boolean _7;
    public HandleValue _9;
    public int state;
}
