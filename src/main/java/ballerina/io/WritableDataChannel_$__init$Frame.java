package ballerina.io;

import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Saved locals of WritableDataChannel_$__init$, kept on the strand while it is yielded.
 */
public class WritableDataChannel_$__init$Frame {
    public Object _1;
    public ObjectValue _2;
    public boolean _syn0;
    public Object _3;
    public boolean _syn1;
    public String _5;
    /**
     * Where WritableDataChannel_$__init$ resumes; its locals above come back with it.
     */
    public int state;
}
