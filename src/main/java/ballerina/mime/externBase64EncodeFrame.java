package ballerina.mime;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Locals of one strand saved across a yield by natives.java; state is the case to re-enter.
 */
public class externBase64EncodeFrame {
    public Object _0;
    public Object _1;
    public boolean _syn0;
    public HandleValue _2;
    public boolean _syn1;
    public Object $_param_jobject_var0_$;
    public String $_param_jobject_var1_$;
    public Object $_ret_jobject_var_$;
    /**
     * In a new frame state is 0 and both _syn flags are false. The Object and String fields start
     * null.
     */
    public int state;
}
