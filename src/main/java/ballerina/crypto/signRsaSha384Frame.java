package ballerina.crypto;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;

/**
 * This class will be used to represent the function frame.
 */
public class signRsaSha384Frame {
    /**
     * Fields of this frame hold the function's locals while its strand is suspended, so the call
     * can resume where it left off.
     */
    public Object _0;
    public ArrayValue _1;
    public boolean _syn0;
    public MapValue _2;
    public boolean _syn1;
    public ArrayValue $_param_jobject_var0_$;
    public MapValue $_param_jobject_var1_$;
    public Object $_ret_jobject_var_$;
    /**
     * Resume point for this frame; it is restored when the strand resumes.
     */
    public int state;
}
