/*
 * Holds one handle, one String and a state integer, and has no methods.
 */
package ballerina.file;

import org.ballerinalang.jvm.values.HandleValue;

public class externGetCurrentDirectoryFrame {
    public HandleValue _0;
    public String $_ret_jobject_var_$;
    public int state;
}
