/*
 * A plain data holder: an Object, a runtime handle with a flag, a MapMessage result slot, and
 * state starting at 0.
 */
package ballerina.java_jms;

import javax.jms.MapMessage;

import org.ballerinalang.jvm.values.HandleValue;

public class createJmsMapMessageFrame {
    public Object _0;
    public HandleValue _1;
    public boolean _syn0;
    public MapMessage $_ret_jobject_var_$;
    public int state = 0;
}
