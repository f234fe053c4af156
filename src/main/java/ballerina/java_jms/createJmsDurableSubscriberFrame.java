/*
 * A plain data holder with no methods. It has four runtime handles, each followed by a boolean,
 * another boolean, a JMS Topic slot, two String slots and a TopicSubscriber result slot; state
 * starts at 0.
 */
package ballerina.java_jms;

import javax.jms.Topic;
import javax.jms.TopicSubscriber;

import org.ballerinalang.jvm.values.HandleValue;

public class createJmsDurableSubscriberFrame {
    public Object _0;
    public HandleValue _1;
    public boolean _syn0;
    public HandleValue _2;
    public boolean _syn1;
    public HandleValue _3;
    public boolean _syn2;
    public HandleValue _4;
    public boolean _syn3;
    public boolean _5;
    public boolean _syn4;
    public Topic $_param_jobject_var1_$;
    public String $_param_jobject_var2_$;
    public String $_param_jobject_var3_$;
    public TopicSubscriber $_ret_jobject_var_$;
    public int state = 0;
}
