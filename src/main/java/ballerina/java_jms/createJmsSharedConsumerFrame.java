/*
 * A plain data holder with no methods. It has four runtime handles, each followed by a boolean, a
 * JMS Topic slot, two String slots and a MessageConsumer result slot; state starts at 0.
 */
package ballerina.java_jms;

import javax.jms.MessageConsumer;
import javax.jms.Topic;

import org.ballerinalang.jvm.values.HandleValue;

public class createJmsSharedConsumerFrame {
    public Object _0;
    public HandleValue _1;
    public boolean _syn0;
    public HandleValue _2;
    public boolean _syn1;
    public HandleValue _3;
    public boolean _syn2;
    public HandleValue _4;
    public boolean _syn3;
    public Topic $_param_jobject_var1_$;
    public String $_param_jobject_var2_$;
    public String $_param_jobject_var3_$;
    public MessageConsumer $_ret_jobject_var_$;
    public int state = 0;
}
