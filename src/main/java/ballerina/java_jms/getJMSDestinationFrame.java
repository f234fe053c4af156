package ballerina.java_jms;

import javax.jms.Destination;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * A plain data holder: an Object, one runtime handle with a flag and a JMS Destination result
 * slot; state starts at 0.
 */
public class getJMSDestinationFrame {
    public Object _0;
    public HandleValue _1;
    public boolean _syn0;
    public Destination $_ret_jobject_var_$;
    public int state = 0;
}
