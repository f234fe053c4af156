package ballerina.io;

/**
 * Saved locals of WritableDataChannel_writeFloat32, kept on the strand while it is yielded.
 */
public class WritableDataChannel_writeFloat32Frame {
    public Object _1;
    public double _2;
    public boolean _syn0;
    /**
     * Where WritableDataChannel_writeFloat32 resumes once the strand runs again.
     */
    public int state;
}
