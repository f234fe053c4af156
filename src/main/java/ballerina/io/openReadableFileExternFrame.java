package ballerina.io;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Saved locals of openReadableFileExtern, kept on the strand while it is yielded.
 */
public class openReadableFileExternFrame {
    public Object _0;
    public HandleValue _1;
    public boolean _syn0;
    public String $_param_jobject_var0_$;
    public Object $_ret_jobject_var_$;
    /**
     * Where openReadableFileExtern resumes once the strand runs again.
     */
    public int state;
}
