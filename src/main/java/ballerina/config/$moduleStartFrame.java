package ballerina.config;

/**
 * Saved locals of $moduleStart, kept on the strand while it is yielded.
 */
public class $moduleStartFrame {
    public Object _ret;
    public boolean _0;
    /**
     * Every local the method uses must have a field here, or it is lost on resume.
     */
    public int state;
}
