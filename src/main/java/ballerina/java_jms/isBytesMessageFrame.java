/*
 * Holds isBytesMessage values: a boolean slot, a handle with its flag, the JMS Message argument, a
 * boolean result and the resume state.
 */
package ballerina.java_jms;

import javax.jms.Message;

import org.ballerinalang.jvm.values.HandleValue;

public class isBytesMessageFrame {
    public boolean _0;
    public HandleValue _1;
    public boolean _syn0;
    public Message $_param_jobject_var0_$;
    public boolean $_ret_jobject_var_$;
    public int state;
}
