package ballerina.mime;

import org.ballerinalang.jvm.values.ArrayValue;

/**
 * Locals of one strand saved across a yield by natives.java; state is the case to re-enter.
 */
public class base64DecodeBlobFrame {
    public Object _0;
    public ArrayValue _1;
    public boolean _syn0;
    public Object _2;
    public boolean _5;
    public String _9;
    /**
     * state starts at 0, booleans start false, and references start null.
     */
    public int state;
}
