package ballerina.io;

/**
 * Saved locals of ReadableByteChannel_base64Decode, kept on the strand while it is yielded.
 */
public class ReadableByteChannel_base64DecodeFrame {
    public Object _1;
    /**
     * Where ReadableByteChannel_base64Decode resumes once the strand runs again.
     */
    public int state;
}
