package ballerina.system;

/**
 * Generated frame class for class Process.
 */
public class Process_exitCodeFrame {
    /**
     * _1 holds the pending result, and state marks the resume point.
     */
    public Object _1;
    public int state;
}
