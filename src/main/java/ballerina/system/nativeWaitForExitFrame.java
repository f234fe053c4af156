/*
 * Holds an Object, two ObjectValue slots, a _syn boolean, an Object _ret_jobject slot and an int
 * state.
 */
package ballerina.system;

import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Generated frame class.
 */
public class nativeWaitForExitFrame {
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public ObjectValue $_param_jobject_var0_$;
    public Object $_ret_jobject_var_$;
    public int state;
}
