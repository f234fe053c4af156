package ballerina.io;

import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Saved locals of WritableCharacterChannel_$__init$, kept on the strand while it is yielded.
 */
public class WritableCharacterChannel_$__init$Frame {
    public Object _1;
    public ObjectValue _2;
    public boolean _syn0;
    public String _3;
    public boolean _syn1;
    /**
     * Where WritableCharacterChannel_$__init$ resumes once the strand runs again.
     */
    public int state;
}
