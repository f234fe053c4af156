/*
 * A plain data holder: one runtime handle with a flag, a JMS Session slot and a String result
 * slot; state starts at 0.
 */
package ballerina.java_jms;

import javax.jms.Session;

import org.ballerinalang.jvm.values.HandleValue;

public class createTemporaryJmsTopicFrame {
    public Object _0;
    public HandleValue _1;
    public boolean _syn0;
    public Session $_param_jobject_var0_$;
    public String $_ret_jobject_var_$;
    public int state = 0;
}
