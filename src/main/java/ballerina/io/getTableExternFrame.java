package ballerina.io;

import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;

/**
 * Saved locals of getTableExtern, kept on the strand while it is yielded.
 */
public class getTableExternFrame {
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public TypedescValue _2;
    public boolean _syn1;
    public ObjectValue $_param_jobject_var0_$;
    public TypedescValue $_param_jobject_var1_$;
    public Object $_ret_jobject_var_$;
    /**
     * Where getTableExtern resumes; the fields above are read back from this frame at that point.
     */
    public int state;
}
