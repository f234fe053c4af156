package ballerina.io;

/**
 * Saved locals of WritableDataChannel_writeFloat64, kept on the strand while it is yielded.
 */
public class WritableDataChannel_writeFloat64Frame {
    public Object _1;
    public double _2;
    public boolean _syn0;
    /**
     * Where WritableDataChannel_writeFloat64 resumes once the strand runs again.
     */
    public int state;
}
