package ballerina.system;

/**
 * Generated frame class.
 */
public class $moduleInitFrame {
    /**
     * _ret holds the pending return value, and state marks the resume point.
     */
    public Object _ret;
    public boolean _0;
    public int state;
}
