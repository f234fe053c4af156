package ballerina.mime;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Locals of one strand saved across a yield by natives.java; state is the case to re-enter.
 */
public class base64EncodeFrame {
    public Object _0;
    public Object _1;
    public boolean _syn0;
    public String _2;
    public boolean _syn1;
    public HandleValue _6;
    /**
     * state starts at 0, both _syn flags start false, and references start null.
     */
    public int state;
}
