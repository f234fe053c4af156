package ballerina.java_arrays;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Both $_ret_jobject_var_$ and the returned value (_0) are boolean.
 */
public class getBBooleanFromJBooleanFrame {
    public boolean _0;
    public HandleValue _1;
    public boolean _syn0;
    public boolean $_ret_jobject_var_$;
    public int state;
}
