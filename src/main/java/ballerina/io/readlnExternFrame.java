package ballerina.io;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Saved locals of readlnExtern, kept on the strand while it is yielded.
 */
public class readlnExternFrame {
    public HandleValue _0;
    public Object _1;
    public boolean _syn0;
    public Object $_param_jobject_var0_$;
    public String $_ret_jobject_var_$;
    public int state;
}
