/*
 * A plain data holder with no methods or checks. It has public mutable fields of runtime handle,
 * map and flag types, three String slots, a BMap slot and a slot for a JMS Connection result.
 */
package ballerina.java_jms;

import javax.jms.Connection;

import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BMap;

public class createJmsConnectionFrame {
    public Object _0;
    public HandleValue _1;
    public boolean _syn0;
    public HandleValue _2;
    public boolean _syn1;
    public HandleValue _3;
    public boolean _syn2;
    public MapValue _4;
    public boolean _syn3;
    public String $_param_jobject_var0_$;
    public String $_param_jobject_var1_$;
    public String $_param_jobject_var2_$;
    public BMap $_param_jobject_var3_$;
    public Connection $_ret_jobject_var_$;
    /**
     * Starts at 0 for each new instance; only outside code changes it.
     */
    public int state = 0;
}
