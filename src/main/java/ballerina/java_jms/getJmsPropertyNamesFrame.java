package ballerina.java_jms;

import javax.jms.Message;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.api.BArray;

/**
 * A plain data holder with no methods: an ArrayValue field, one runtime handle with a flag, a JMS
 * Message slot and a BArray result slot; state starts at 0.
 */
public class getJmsPropertyNamesFrame {
    public ArrayValue _0;
    public HandleValue _1;
    public boolean _syn0;
    public Message $_param_jobject_var0_$;
    public BArray $_ret_jobject_var_$;
    public int state = 0;
}
