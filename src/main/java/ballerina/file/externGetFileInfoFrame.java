/*
 * Has the same fields as externCreateFileFrame: a String, a handle, a boolean, two Objects and a
 * state integer.
 */
package ballerina.file;

import org.ballerinalang.jvm.values.HandleValue;

public class externGetFileInfoFrame {
    public Object _0;
    public HandleValue _1;
    public boolean _syn0;
    public String $_param_jobject_var0_$;
    public Object $_ret_jobject_var_$;
    public int state;
}
