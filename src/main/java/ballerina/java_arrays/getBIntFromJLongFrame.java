package ballerina.java_arrays;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Saved locals of getBIntFromJLongFrame; field names follow its callers' save and restore code.
 */
public class getBIntFromJLongFrame {
    public long _0;
    public HandleValue _1;
    public boolean _syn0;
    public long $_ret_jobject_var_$;
    public int state;
}
