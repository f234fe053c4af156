package ballerina.io;

/**
 * Saved locals of WritableByteChannel_$__init$, kept on the strand while it is yielded.
 */
public class WritableByteChannel_$__init$Frame {
    public Object _1;
    /**
     * Where WritableByteChannel_$__init$ resumes once the strand runs again.
     */
    public int state;
}
