package ballerina.io;

/**
 * Saved locals of WritableCharacterChannel_close, kept on the strand while it is yielded.
 */
public class WritableCharacterChannel_closeFrame {
    public Object _1;
    /**
     * Where WritableCharacterChannel_close resumes once the strand runs again.
     */
    public int state;
}
