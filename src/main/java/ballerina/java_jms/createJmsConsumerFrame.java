/*
 * A plain data holder with no methods: public mutable runtime handles and flags, a JMS Destination
 * slot, a String slot and a MessageConsumer result slot.
 */
package ballerina.java_jms;

import javax.jms.Destination;
import javax.jms.MessageConsumer;

import org.ballerinalang.jvm.values.HandleValue;

public class createJmsConsumerFrame {
    public Object _0;
    public HandleValue _1;
    public boolean _syn0;
    public HandleValue _2;
    public boolean _syn1;
    public HandleValue _3;
    public boolean _syn2;
    public boolean _4;
    public boolean _syn3;
    public Destination $_param_jobject_var1_$;
    public String $_param_jobject_var2_$;
    public MessageConsumer $_ret_jobject_var_$;
    /**
     * Starts at 0 for each new instance.
     */
    public int state = 0;
}
