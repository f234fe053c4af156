/*
 * Holds receiveNoWaitJmsMessage values: one handle with its flag, a JMS Message result and the
 * resume state.
 */
package ballerina.java_jms;

import javax.jms.Message;

import org.ballerinalang.jvm.values.HandleValue;

public class receiveNoWaitJmsMessageFrame {
    public Object _0;
    public HandleValue _1;
    public boolean _syn0;
    public Message $_ret_jobject_var_$;
    public int state;
}
