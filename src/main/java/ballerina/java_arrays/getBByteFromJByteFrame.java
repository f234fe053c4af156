package ballerina.java_arrays;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Saved locals of getBByteFromJByteFrame; field names follow its callers' save and restore code.
 */
public class getBByteFromJByteFrame {
    public int _0;
    public HandleValue _1;
    public boolean _syn0;
    public byte $_ret_jobject_var_$;
    public int state;
}
