package ballerina.system;

/**
 * Generated frame class.
 */
public class ballerina_system__start_Frame {
    /**
     * _0 holds the pending result, and state marks the resume point.
     */
    public Object _0;
    public int state;
}
