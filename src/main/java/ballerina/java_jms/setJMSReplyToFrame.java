/*
 * Public-field holder with no methods that keeps a JMS Destination together with an int state, two
 * handles and two boolean flags.
 */
package ballerina.java_jms;

import javax.jms.Destination;

import org.ballerinalang.jvm.values.HandleValue;

public class setJMSReplyToFrame {
    public Object _0;
    public int state;
    public HandleValue _1;
    public boolean _syn0;
    public Destination $_param_jobject_var1_$;
    public HandleValue _2;
    public boolean _syn1;
}
