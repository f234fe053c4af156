/*
 * Holds a String, a handle, an Object and a state integer, and has no methods.
 */
package ballerina.file;

import org.ballerinalang.jvm.values.HandleValue;

public class getCurrentDirectoryFrame {
    public String _0;
    public HandleValue _2;
    public Object _3;
    public int state;
}
