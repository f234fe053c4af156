package ballerina.http;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Locals of one strand saved across a yield by http_request.java; state is the case to re-enter.
 */
public class $annot_func$114Frame {
    /**
     * Public so the saving code sets it directly; keep names and types matching.
     */
    public MapValue _0;
    public MapValue _1;
    public Object _3;
    public boolean _4;
    public String _6;
    public int state;
}
