package ballerina.http;

/**
 * Locals of ballerina_http__init_ saved across a yield of the module's init chain; state is the case to re-enter.
 */
public class ballerina_http__init_Frame {
    public Object _0;
    /**
     * Starts at 0 on a new frame, Java's default for an int.
     */
    public int state;
}
