package ballerina.java_jms;

import javax.jms.Message;

import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.api.BArray;

/**
 * A plain data holder with no methods: two runtime handles with flags, a JMS Message slot, a
 * String slot and a BArray result slot, plus an int state that starts at 0 for each instance.
 */
public class getBytesFrame {
    public Object _0;
    public HandleValue _1;
    public boolean _syn0;
    public HandleValue _2;
    public boolean _syn1;
    public Message $_param_jobject_var0_$;
    public String $_param_jobject_var1_$;
    public BArray $_ret_jobject_var_$;
    public int state = 0;
}
