package ballerina.http;

import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Locals of one strand saved across a yield by $value$FilterContext.java; state is the case to re-enter.
 */
public class FilterContext_getServiceFrame {
    public ObjectValue _1;
    public String _4;
    /**
     * A new frame holds 0, the first case; set it before saving.
     */
    public int state;
}
