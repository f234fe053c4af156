package ballerina.mime;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Locals of one strand saved across a yield by natives.java; state is the case to re-enter.
 */
public class externGetHeadersFrame {
    public ArrayValue _0;
    public ObjectValue _1;
    public boolean _syn0;
    public HandleValue _2;
    public boolean _syn1;
    public Object _3;
    public boolean _syn2;
    public ObjectValue $_param_jobject_var0_$;
    public String $_param_jobject_var1_$;
    public Object $_param_jobject_var2_$;
    public ArrayValue $_ret_jobject_var_$;
    /**
     * In a new frame state is 0 and all three _syn flags are false. Both ArrayValue fields and
     * every other reference start null.
     */
    public int state;
}
