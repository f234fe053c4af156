package ballerina.io;

/**
 * Saved locals of ReadableCharacterChannel_close, kept on the strand while it is yielded.
 */
public class ReadableCharacterChannel_closeFrame {
    public Object _1;
    /**
     * Where ReadableCharacterChannel_close resumes once the strand runs again.
     */
    public int state;
}
