package ballerina.io;

/**
 * Saved locals of ReadableByteChannel___init, kept on the strand while it is yielded.
 */
public class ReadableByteChannel___initFrame {
    public Object _1;
    /**
     * Where ReadableByteChannel___init resumes once the strand runs again.
     */
    public int state;
}
