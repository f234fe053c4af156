/*
 * Saved-state holder with a String parameter, a String return slot, two HandleValue slots, a
 * boolean and a state.
 */
package ballerina.runtime;

import org.ballerinalang.jvm.values.HandleValue;

public class externGetPropertyFrame {
    public String $_param_jobject_var0_$;

    public String $_ret_jobject_var_$;

    public HandleValue _1;

    public HandleValue _0;

    public boolean _syn0;

    public int state;

}
