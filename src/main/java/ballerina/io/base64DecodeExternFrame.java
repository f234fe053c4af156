package ballerina.io;

import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Saved locals of base64DecodeExtern, kept on the strand while it is yielded.
 */
public class base64DecodeExternFrame {
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public ObjectValue $_param_jobject_var0_$;
    public Object $_ret_jobject_var_$;
    /**
     * Where base64DecodeExtern resumes once the strand runs again.
     */
    public int state;
}
