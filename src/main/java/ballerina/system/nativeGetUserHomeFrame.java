/*
 * Holds one HandleValue, a String _ret_jobject slot and an int state.
 */
package ballerina.system;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Generated frame class.
 */
public class nativeGetUserHomeFrame {
    public HandleValue _0;
    public String $_ret_jobject_var_$;
    public int state;
}
