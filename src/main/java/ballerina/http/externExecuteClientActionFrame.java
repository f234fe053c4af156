package ballerina.http;

import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Locals of one strand saved across a yield by http_client.java; state is the case to re-enter.
 */
public class externExecuteClientActionFrame {
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public HandleValue _2;
    public boolean _syn1;
    public ObjectValue _3;
    public boolean _syn2;
    public HandleValue _4;
    public boolean _syn3;
    /**
     * The four param slots go object, string, object, string; externExecuteFrame orders them
     * object, string, string, object, so the two frames are not interchangeable.
     */
    public ObjectValue $_param_jobject_var0_$;
    public String $_param_jobject_var1_$;
    public ObjectValue $_param_jobject_var2_$;
    public String $_param_jobject_var3_$;
    public Object $_ret_jobject_var_$;
    public int state;
}
