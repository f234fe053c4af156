package ballerina.io;

/**
 * Saved locals of ReadableByteChannel_close, kept on the strand while it is yielded.
 */
public class ReadableByteChannel_closeFrame {
    public Object _1;
    /**
     * Where ReadableByteChannel_close resumes once the strand runs again.
     */
    public int state;
}
