/*
 * Holds send values: two handles with flags, the JMS Message argument and the resume state, with
 * no result slot.
 */
package ballerina.java_jms;

import javax.jms.Message;

import org.ballerinalang.jvm.values.HandleValue;

public class sendFrame {
    public Object _0;
    public HandleValue _1;
    public boolean _syn0;
    public HandleValue _2;
    public boolean _syn1;
    public Message $_param_jobject_var1_$;
    public int state;
}
