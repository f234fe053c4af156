/*
 * A plain data holder with no methods: two runtime handles with flags, a JMS Connection slot, a
 * String slot and a Session result slot; state starts at 0.
 */
package ballerina.java_jms;

import javax.jms.Connection;
import javax.jms.Session;

import org.ballerinalang.jvm.values.HandleValue;

public class createJmsSessionFrame {
    public Object _0;
    public HandleValue _1;
    public boolean _syn0;
    public HandleValue _2;
    public boolean _syn1;
    public Connection $_param_jobject_var0_$;
    public String $_param_jobject_var1_$;
    public Session $_ret_jobject_var_$;
    public int state = 0;
}
