package ballerina.io;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Saved locals of openReadableFile, kept on the strand while it is yielded.
 */
public class openReadableFileFrame {
    public Object _0;
    public String _1;
    public boolean _syn0;
    public HandleValue _3;
    /**
     * Where openReadableFile resumes once the strand runs again.
     */
    public int state;
}
