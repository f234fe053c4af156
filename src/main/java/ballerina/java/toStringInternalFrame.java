package ballerina.java;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Saved locals of toStringInternalFrame; field names follow its callers' save and restore code.
 */
public class toStringInternalFrame {
    public HandleValue _0;
    public HandleValue _1;
    public boolean _syn0;
    public String $_ret_jobject_var_$;
    public int state;
}
