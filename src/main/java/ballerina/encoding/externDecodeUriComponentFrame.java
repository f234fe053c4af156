package ballerina.encoding;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * This class will be used to represent the function frame.
 */
public class externDecodeUriComponentFrame {
    public Object _0;
    public HandleValue _1;
    public boolean _syn0;
    public HandleValue _2;
    public boolean _syn1;
    public String $_param_jobject_var0_$;
    public String $_param_jobject_var1_$;
    /**
     * Holds the external call's result while the strand is suspended.
     */
    public Object $_ret_jobject_var_$;
    /**
     * Resume point for this frame.
     */
    public int state;
}
