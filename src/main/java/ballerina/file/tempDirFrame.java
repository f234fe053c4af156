/*
 * Has the same fields as getCurrentDirectoryFrame: a String, a handle, an Object and a state
 * integer.
 */
package ballerina.file;

import org.ballerinalang.jvm.values.HandleValue;

public class tempDirFrame {
    public String _0;
    public HandleValue _2;
    public Object _3;
    public int state;
}
