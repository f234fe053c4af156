package ballerina.io;

import org.ballerinalang.jvm.values.ArrayValue;

/**
 * Saved locals of createReadableChannelExtern, kept on the strand while it is yielded.
 */
public class createReadableChannelExternFrame {
    public Object _0;
    public ArrayValue _1;
    public boolean _syn0;
    public ArrayValue $_param_jobject_var0_$;
    public Object $_ret_jobject_var_$;
    /**
     * Where createReadableChannelExtern resumes; its locals above come back with it.
     */
    public int state;
}
