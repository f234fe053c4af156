package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * A plain data holder: an Object, one runtime handle with a flag and a long result slot; state
 * starts at 0.
 */
public class getJMSDeliveryTimeFrame {
    public Object _0;
    public HandleValue _1;
    public boolean _syn0;
    public long $_ret_jobject_var_$;
    public int state = 0;
}
