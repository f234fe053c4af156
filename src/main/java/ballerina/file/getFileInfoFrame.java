/*
 * Holds an Object, a String, a boolean, a handle and a state integer, and has no methods.
 */
package ballerina.file;

import org.ballerinalang.jvm.values.HandleValue;

public class getFileInfoFrame {
    public Object _0;
    public String _1;
    public boolean _syn0;
    public HandleValue _3;
    public int state;
}
