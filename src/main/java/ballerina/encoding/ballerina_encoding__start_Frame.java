package ballerina.encoding;

/**
 * This class will be used to represent the function frame.
 */
public class ballerina_encoding__start_Frame {
    public Object _0;
    /**
     * Resume point for the module's start function.
     */
    public int state;
}
