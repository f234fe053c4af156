package ballerina.http;

/**
 * Locals of one strand saved across a yield by http_response.java; state is the case to re-enter.
 */
public class $annot_func$142Frame {
    /**
     * http_response.java reads and writes these public fields by name; keep names and types.
     */
    public org.ballerinalang.jvm.values.MapValue _0;
    public org.ballerinalang.jvm.values.MapValue _1;
    public java.lang.Object _3;
    public boolean _4;
    public java.lang.String _6;
    public int state;
}
