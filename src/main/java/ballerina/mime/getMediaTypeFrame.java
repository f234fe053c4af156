package ballerina.mime;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Locals of one strand saved across a yield by natives.java; state is the case to re-enter.
 */
public class getMediaTypeFrame {
    public Object _0;
    public String _1;
    public boolean _syn0;
    public HandleValue _3;
    /**
     * state starts at 0, _syn0 starts false, and the references start null.
     */
    public int state;
}
