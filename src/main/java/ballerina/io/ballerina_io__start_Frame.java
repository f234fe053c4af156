package ballerina.io;

/**
 * Saved locals of ballerina_io__start, kept on the strand while it is yielded.
 */
public class ballerina_io__start_Frame {
    public Object _0;
    /**
     * Where ballerina_io__start resumes once the strand runs again.
     */
    public int state;
}
