package ballerina.http;

/**
 * Locals of one strand saved across a yield by http_response.java; state is the case to re-enter.
 */
public class $annot_func$137Frame {
    /**
     * http_response.java reads and writes these public fields by name; keep names and types.
     */
    public org.ballerinalang.jvm.values.MapValue _0;
    public org.ballerinalang.jvm.values.MapValue _1;
    public org.ballerinalang.jvm.values.MapValue _3;
    public java.lang.String _5;
    public int state;
}
