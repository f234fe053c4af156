/*
 * A plain data holder with no methods: two runtime handles with flags, a String slot and a JMS
 * Topic result slot; state starts at 0.
 */
package ballerina.java_jms;

import javax.jms.Topic;

import org.ballerinalang.jvm.values.HandleValue;

public class createJmsTopicFrame {
    public Object _0;
    public HandleValue _1;
    public boolean _syn0;
    public HandleValue _2;
    public boolean _syn1;
    public String $_param_jobject_var1_$;
    public Topic $_ret_jobject_var_$;
    public int state = 0;
}
