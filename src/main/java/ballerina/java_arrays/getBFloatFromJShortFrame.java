/*
 * Same layout as getBFloatFromJDoubleFrame, with $_ret_jobject_var_$ declared double, not short.
 */
package ballerina.java_arrays;

import org.ballerinalang.jvm.values.HandleValue;

public class getBFloatFromJShortFrame {
    public double _0;
    public HandleValue _1;
    public boolean _syn0;
    public double $_ret_jobject_var_$;
    public int state;
}
