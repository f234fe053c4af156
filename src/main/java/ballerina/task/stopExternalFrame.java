package ballerina.task;

import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Saved locals of stopExternal, kept on the strand while it is yielded.
 */
public class stopExternalFrame {
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public ObjectValue $_param_jobject_var0_$;
    public Object $_ret_jobject_var_$;
    /**
     * The resume point, saved together with the locals above and read back on resume.
     */
    public int state;
}
