package ballerina.http;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Locals of one strand saved across a yield by http_request.java; state is the case to re-enter.
 */
public class $annot_func$119Frame {
    /**
     * Public so the saving code sets it directly; keep names and types matching.
     */
    public MapValue _0;
    public MapValue _1;
    public MapValue _3;
    public String _5;
    public int state;
}
