package ballerina.io;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Saved locals of WritableDataChannel_writeString, kept on the strand while it is yielded.
 */
public class WritableDataChannel_writeStringFrame {
    public Object _1;
    public String _2;
    public boolean _syn0;
    public String _3;
    public boolean _syn1;
    public HandleValue _6;
    public HandleValue _8;
    /**
     * Where WritableDataChannel_writeString resumes; its locals above come back with it.
     */
    public int state;
}
