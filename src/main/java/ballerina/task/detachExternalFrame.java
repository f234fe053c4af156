package ballerina.task;

import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Saved locals of detachExternal, kept on the strand while it is yielded.
 */
public class detachExternalFrame {
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public ObjectValue _2;
    public boolean _syn1;
    public ObjectValue $_param_jobject_var0_$;
    public ObjectValue $_param_jobject_var1_$;
    public Object $_ret_jobject_var_$;
    /**
     * The resume point, saved together with the locals above and read back when the strand resumes
     * detachExternal.
     */
    public int state;
}
