package ballerina.encoding;

/**
 * This class will be used to represent the function frame.
 */
public class ballerina_encoding__stop_Frame {
    public Object _0;
    /**
     * Resume point for the module's stop function.
     */
    public int state;
}
