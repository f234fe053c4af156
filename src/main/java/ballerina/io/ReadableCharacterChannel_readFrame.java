package ballerina.io;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Saved locals of ReadableCharacterChannel_read, kept on the strand while it is yielded.
 */
public class ReadableCharacterChannel_readFrame {
    public Object _1;
    public long _2;
    public boolean _syn0;
    public Object _3;
    public boolean _7;
    public String _10;
    public HandleValue _11;
    public Object _13;
    /**
     * Where ReadableCharacterChannel_read resumes; its locals above come back with it.
     */
    public int state;
}
