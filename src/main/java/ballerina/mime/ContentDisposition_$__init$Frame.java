package ballerina.mime;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Locals of one strand saved across a yield by $value$ContentDisposition.java; state is the case to re-enter.
 */
public class ContentDisposition_$__init$Frame {
    public Object _1;
    public String _2;
    public String _4;
    public String _5;
    public String _7;
    public String _8;
    public String _10;
    public MapValue _11;
    public String _15;
    /**
     * A new frame has state 0 by Java default, and every other field starts null.
     */
    public int state;
}
