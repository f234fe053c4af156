package ballerina.mime;

import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Locals of one strand saved across a yield by natives.java; state is the case to re-enter.
 */
public class externGetContentDispositionObjectFrame {
    public ObjectValue _0;
    public HandleValue _1;
    public boolean _syn0;
    public String $_param_jobject_var0_$;
    public ObjectValue $_ret_jobject_var_$;
    /**
     * In a new frame state is 0, _syn0 is false, and each reference field is null.
     */
    public int state;
}
