package ballerina.java_arrays;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Saved locals of getBIntFromJIntFrame; field names follow its callers' save and restore code.
 */
public class getBIntFromJIntFrame {
    public long _0;
    public HandleValue _1;
    public boolean _syn0;
    public long $_ret_jobject_var_$;
    public int state;
}
