package ballerina.encoding;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * This class will be used to represent the function frame.
 */
public class externDecodeBase64UrlFrame {
    public Object _0;
    public HandleValue _1;
    public boolean _syn0;
    public String $_param_jobject_var0_$;
    /**
     * Holds the external call's result while the strand is suspended.
     */
    public Object $_ret_jobject_var_$;
    /**
     * Resume point for this frame.
     */
    public int state;
}
