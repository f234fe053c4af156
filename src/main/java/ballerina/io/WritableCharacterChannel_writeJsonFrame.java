package ballerina.io;

/**
 * Saved locals of WritableCharacterChannel_writeJson, kept on the strand while it is yielded.
 */
public class WritableCharacterChannel_writeJsonFrame {
    public Object _1;
    public Object _2;
    public boolean _syn0;
    /**
     * Where WritableCharacterChannel_writeJson resumes once the strand runs again.
     */
    public int state;
}
