package ballerina.io;

import org.ballerinalang.jvm.values.ArrayValue;

/**
 * Saved locals of WritableByteChannel_write, kept on the strand while it is yielded.
 */
public class WritableByteChannel_writeFrame {
    public Object _1;
    public ArrayValue _2;
    public boolean _syn0;
    public long _3;
    public boolean _syn1;
    /**
     * Where WritableByteChannel_write resumes once the strand runs again.
     */
    public int state;
}
