/*
 * Saved state of getCallStack: the cast result, the raw native value and the resume state.
 */
package ballerina.runtime;

import org.ballerinalang.jvm.values.ArrayValue;

public class getCallStackFrame {
    public ArrayValue _0;
    public ArrayValue $_ret_jobject_var_$;
    public int state;

}
