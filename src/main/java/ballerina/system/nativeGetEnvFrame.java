/*
 * Holds two HandleValue slots, a _syn boolean, a String _param_jobject slot, a String _ret_jobject
 * slot and an int state.
 */
package ballerina.system;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Generated frame class.
 */
public class nativeGetEnvFrame {
    public HandleValue _0;
    public HandleValue _1;
    public boolean _syn0;
    public String $_param_jobject_var0_$;
    public String $_ret_jobject_var_$;
    public int state;
}
