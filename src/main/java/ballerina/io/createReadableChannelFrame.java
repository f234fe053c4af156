package ballerina.io;

import org.ballerinalang.jvm.values.ArrayValue;

/**
 * Saved locals of createReadableChannel, kept on the strand while it is yielded.
 */
public class createReadableChannelFrame {
    public Object _0;
    public ArrayValue _1;
    public boolean _syn0;
    /**
     * Where createReadableChannel resumes once the strand runs again.
     */
    public int state;
}
