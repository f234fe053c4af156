package ballerina.io;

/**
 * Saved locals of ReadableByteChannel_$__init$, kept on the strand while it is yielded.
 */
public class ReadableByteChannel_$__init$Frame {
    public Object _1;
    /**
     * Where ReadableByteChannel_$__init$ resumes once the strand runs again.
     */
    public int state;
}
