/*
 * A record with only public fields: two Strings, two booleans, two handles, an Object and a state
 * integer.
 */
package ballerina.file;

import org.ballerinalang.jvm.values.HandleValue;

public class renameFrame {
    public Object _0;
    public String _1;
    public boolean _syn0;
    public String _2;
    public boolean _syn1;
    public HandleValue _4;
    public HandleValue _6;
    public int state;
}
