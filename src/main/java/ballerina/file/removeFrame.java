/*
 * A record with only public fields: an Object, a String, three booleans, a handle and a state
 * integer.
 */
package ballerina.file;

import org.ballerinalang.jvm.values.HandleValue;

public class removeFrame {
    public Object _0;
    public String _1;
    public boolean _syn0;
    public boolean _2;
    public boolean _syn1;
    public HandleValue _5;
    public int state;
}
