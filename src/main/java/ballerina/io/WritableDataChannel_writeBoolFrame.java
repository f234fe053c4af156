package ballerina.io;

/**
 * Saved locals of WritableDataChannel_writeBool, kept on the strand while it is yielded.
 */
public class WritableDataChannel_writeBoolFrame {
    public Object _1;
    public boolean _2;
    public boolean _syn0;
    /**
     * Where WritableDataChannel_writeBool resumes once the strand runs again.
     */
    public int state;
}
