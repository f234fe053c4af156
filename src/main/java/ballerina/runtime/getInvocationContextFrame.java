/*
 * Saved state of getInvocationContext: the cast result, the raw native value and the resume state.
 */
package ballerina.runtime;

import org.ballerinalang.jvm.values.MapValue;

public class getInvocationContextFrame {
    public MapValue _0;
    public MapValue $_ret_jobject_var_$;
    public int state;

}
