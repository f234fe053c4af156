package ballerina.io;

/**
 * Saved locals of WritableByteChannel_close, kept on the strand while it is yielded.
 */
public class WritableByteChannel_closeFrame {
    public Object _1;
    /**
     * Where WritableByteChannel_close resumes once the strand runs again.
     */
    public int state;
}
