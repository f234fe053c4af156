package ballerina.mime;

import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Locals of one strand saved across a yield by natives.java; state is the case to re-enter.
 */
public class externGetByteArrayFrame {
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public ObjectValue $_param_jobject_var0_$;
    public Object $_ret_jobject_var_$;
    /**
     * state starts at 0, _syn0 starts false, and the remaining fields start null.
     */
    public int state;
}
