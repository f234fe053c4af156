/*
 * A plain data holder: an Object, a runtime handle with a flag, a Message result slot, and state
 * starting at 0.
 */
package ballerina.java_jms;

import javax.jms.Message;

import org.ballerinalang.jvm.values.HandleValue;

public class createJmsMessageFrame {
    public Object _0;
    public HandleValue _1;
    public boolean _syn0;
    public Message $_ret_jobject_var_$;
    public int state = 0;
}
