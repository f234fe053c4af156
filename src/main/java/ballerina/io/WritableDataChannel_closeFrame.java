package ballerina.io;

/**
 * Saved locals of WritableDataChannel_close, kept on the strand while it is yielded.
 */
public class WritableDataChannel_closeFrame {
    public Object _1;
    /**
     * Where WritableDataChannel_close resumes once the strand runs again.
     */
    public int state;
}
