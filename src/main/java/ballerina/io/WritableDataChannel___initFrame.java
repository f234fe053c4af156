package ballerina.io;

import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Saved locals of WritableDataChannel___init, kept on the strand while it is yielded.
 */
public class WritableDataChannel___initFrame {
    public Object _1;
    public ObjectValue _2;
    public boolean _syn0;
    public Object _3;
    public boolean _syn1;
    public String _5;
    public String _6;
    public HandleValue _12;
    public Object _13;
    /**
     * Where WritableDataChannel___init resumes; the fields above are read back from this frame at
     * that point.
     */
    public int state;
}
