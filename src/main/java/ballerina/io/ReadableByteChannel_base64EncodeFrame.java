package ballerina.io;

/**
 * Saved locals of ReadableByteChannel_base64Encode, kept on the strand while it is yielded.
 */
public class ReadableByteChannel_base64EncodeFrame {
    public Object _1;
    /**
     * Where ReadableByteChannel_base64Encode resumes once the strand runs again.
     */
    public int state;
}
