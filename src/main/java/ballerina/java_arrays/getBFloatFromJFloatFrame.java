/*
 * Same layout as getBFloatFromJDoubleFrame, with $_ret_jobject_var_$ also declared double.
 */
package ballerina.java_arrays;

import org.ballerinalang.jvm.values.HandleValue;

public class getBFloatFromJFloatFrame {
    public double _0;
    public HandleValue _1;
    public boolean _syn0;
    public double $_ret_jobject_var_$;
    public int state;
}
