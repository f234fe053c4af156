package ballerina.mime;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Locals of one strand saved across a yield by $value$ContentDisposition.java; state is the case to re-enter.
 */
public class ContentDisposition_toStringFrame {
    public String _1;
    public HandleValue _4;
    public Object _5;
    /**
     * state starts at 0, and _1, _4 and _5 start null.
     */
    public int state;
}
