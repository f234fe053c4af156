/*
 * A plain data holder with no methods: two runtime handles with flags, a JMS Destination slot and
 * a MessageProducer result slot; state starts at 0.
 */
package ballerina.java_jms;

import javax.jms.Destination;
import javax.jms.MessageProducer;

import org.ballerinalang.jvm.values.HandleValue;

public class createJmsProducerFrame {
    public Object _0;
    public HandleValue _1;
    public boolean _syn0;
    public HandleValue _2;
    public boolean _syn1;
    public Destination $_param_jobject_var1_$;
    public MessageProducer $_ret_jobject_var_$;
    public int state = 0;
}
