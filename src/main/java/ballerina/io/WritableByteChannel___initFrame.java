package ballerina.io;

/**
 * Saved locals of WritableByteChannel___init, kept on the strand while it is yielded.
 */
public class WritableByteChannel___initFrame {
    public Object _1;
    /**
     * Where WritableByteChannel___init resumes once the strand runs again.
     */
    public int state;
}
