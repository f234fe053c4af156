/*
 * A plain data holder: an Object, one runtime handle with a flag, a TextMessage result slot, and
 * state starting at 0.
 */
package ballerina.java_jms;

import javax.jms.TextMessage;

import org.ballerinalang.jvm.values.HandleValue;

public class createJmsTextMessageFrame {
    public Object _0;
    public HandleValue _1;
    public boolean _syn0;
    public TextMessage $_ret_jobject_var_$;
    public int state = 0;
}
