package ballerina.io;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Saved locals of openWritableFile, kept on the strand while it is yielded.
 */
public class openWritableFileFrame {
    public Object _0;
    public String _1;
    public boolean _syn0;
    public boolean _2;
    public boolean _syn1;
    public HandleValue _5;
    /**
     * Where openWritableFile resumes once the strand runs again.
     */
    public int state;
}
