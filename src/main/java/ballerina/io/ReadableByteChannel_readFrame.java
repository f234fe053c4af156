package ballerina.io;

/**
 * Saved locals of ReadableByteChannel_read, kept on the strand while it is yielded.
 */
public class ReadableByteChannel_readFrame {
    public Object _1;
    public long _2;
    public boolean _syn0;
    /**
     * Where ReadableByteChannel_read resumes once the strand runs again.
     */
    public int state;
}
