package ballerina.io;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Saved locals of WritableCharacterChannel_write, kept on the strand while it is yielded.
 */
public class WritableCharacterChannel_writeFrame {
    public Object _1;
    public String _2;
    public boolean _syn0;
    public long _3;
    public boolean _syn1;
    public HandleValue _6;
    /**
     * Where WritableCharacterChannel_write resumes; its locals above come back with it.
     */
    public int state;
}
