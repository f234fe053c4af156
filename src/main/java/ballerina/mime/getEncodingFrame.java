package ballerina.mime;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Locals of one strand saved across a yield by natives.java; state is the case to re-enter.
 */
public class getEncodingFrame {
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public MapValue _2;
    public String _4;
    public String _5;
    /**
     * state starts at 0, _syn0 starts false, and the other reference fields start null.
     */
    public int state;
}
