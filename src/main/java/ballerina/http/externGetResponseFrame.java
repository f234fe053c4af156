package ballerina.http;

import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Locals of one strand saved across a yield by http_client.java; state is the case to re-enter.
 */
public class externGetResponseFrame {
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public ObjectValue _2;
    public boolean _syn1;
    public ObjectValue $_param_jobject_var0_$;
    public ObjectValue $_param_jobject_var1_$;
    public Object $_ret_jobject_var_$;
    /**
     * A new frame reads state 0, since Java zeroes int fields.
     */
    public int state;
}
