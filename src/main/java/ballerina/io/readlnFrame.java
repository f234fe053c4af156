package ballerina.io;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Saved locals of readln, kept on the strand while it is yielded.
 */
public class readlnFrame {
    public String _0;
    public Object _1;
    public boolean _syn0;
    public HandleValue _4;
    public Object _5;
    public int state;
}
