package ballerina.java_jms;

import javax.jms.Destination;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * A plain data holder: two runtime handles (one of them field _0, which is typed Object in most
 * sibling holders), one flag, a JMS Destination slot and a String result slot; state starts at 0.
 */
public class getDestinationTypeFrame {
    public HandleValue _0;
    public HandleValue _1;
    public boolean _syn0;
    public Destination $_param_jobject_var0_$;
    public String $_ret_jobject_var_$;
    public int state = 0;
}
