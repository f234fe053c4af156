package ballerina.io;

/**
 * Saved locals of WritableDataChannel_writeInt64, kept on the strand while it is yielded.
 */
public class WritableDataChannel_writeInt64Frame {
    public Object _1;
    public long _2;
    public boolean _syn0;
    /**
     * Where WritableDataChannel_writeInt64 resumes once the strand runs again.
     */
    public int state;
}
