/*
 * Holds receiveJmsMessage values: a handle and a long each with a flag, a JMS Message result and
 * the resume state.
 */
package ballerina.java_jms;

import javax.jms.Message;

import org.ballerinalang.jvm.values.HandleValue;

public class receiveJmsMessageFrame {
    public Object _0;
    public HandleValue _1;
    public boolean _syn0;
    public long _2;
    public boolean _syn1;
    public Message $_ret_jobject_var_$;
    public int state;
}
