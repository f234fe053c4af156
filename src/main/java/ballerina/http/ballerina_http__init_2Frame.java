package ballerina.http;

/**
 * Locals of one strand saved across a yield by http.java; state is the case to re-enter.
 */
public class ballerina_http__init_2Frame {
    public Object _0;
    /**
     * Zero on a new frame, the default for an int field.
     */
    public int state;
}
