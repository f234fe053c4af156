package ballerina.io;

import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Saved locals of WritableCharacterChannel___init, kept on the strand while it is yielded.
 */
public class WritableCharacterChannel___initFrame {
    public Object _1;
    public ObjectValue _2;
    public boolean _syn0;
    public String _3;
    public boolean _syn1;
    public String _6;
    public String _9;
    public HandleValue _13;
    public Object _14;
    /**
     * Where WritableCharacterChannel___init resumes; the fields above are read back from this
     * frame at that point.
     */
    public int state;
}
