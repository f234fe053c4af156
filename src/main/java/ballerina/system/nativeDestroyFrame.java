/*
 * Holds an Object, two ObjectValue slots, one _syn boolean and an int state.
 */
package ballerina.system;

import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Generated frame class.
 */
public class nativeDestroyFrame {
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public ObjectValue $_param_jobject_var0_$;
    public int state;
}
