package ballerina.encoding;

/**
 * This class will be used to represent the function frame.
 */
public class $moduleInitFrame {
    public Object _ret;
    public boolean _0;
    /**
     * Resume point for module initialisation.
     */
    public int state;
}
