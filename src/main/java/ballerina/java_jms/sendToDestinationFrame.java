/*
 * Holds sendToDestination values: three handles each with a flag, the Destination and Message
 * arguments and the resume state, with no result slot.
 */
package ballerina.java_jms;

import javax.jms.Destination;
import javax.jms.Message;

import org.ballerinalang.jvm.values.HandleValue;

public class sendToDestinationFrame {
    public Object _0;
    public HandleValue _1;
    public boolean _syn0;
    public HandleValue _2;
    public boolean _syn1;
    public HandleValue _3;
    public boolean _syn2;
    public Destination $_param_jobject_var1_$;
    public Message $_param_jobject_var2_$;
    public int state;
}
