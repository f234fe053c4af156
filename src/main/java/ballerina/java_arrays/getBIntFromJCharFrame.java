package ballerina.java_arrays;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Saved locals of getBIntFromJCharFrame; field names follow its callers' save and restore code.
 */
public class getBIntFromJCharFrame {
    public long _0;
    public HandleValue _1;
    public boolean _syn0;
    public char $_ret_jobject_var_$;
    public int state;
}
