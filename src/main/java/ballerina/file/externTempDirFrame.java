/*
 * Has the same fields as externGetCurrentDirectoryFrame: a handle, a String and a state integer.
 */
package ballerina.file;

import org.ballerinalang.jvm.values.HandleValue;

public class externTempDirFrame {
    public HandleValue _0;
    public String $_ret_jobject_var_$;
    public int state;
}
