package ballerina.java_arrays;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Saved locals of getBFloatFromJByteFrame; field names follow its callers' save and restore code.
 */
public class getBFloatFromJByteFrame {
    public double _0;
    public HandleValue _1;
    public boolean _syn0;
    public double $_ret_jobject_var_$;
    public int state;
}
