/*
 * A plain data holder: an Object, one runtime handle with a flag, a StreamMessage result slot, and
 * state starting at 0.
 */
package ballerina.java_jms;

import javax.jms.StreamMessage;

import org.ballerinalang.jvm.values.HandleValue;

public class createJmsStreamMessageFrame {
    public Object _0;
    public HandleValue _1;
    public boolean _syn0;
    public StreamMessage $_ret_jobject_var_$;
    public int state = 0;
}
