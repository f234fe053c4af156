package ballerina.encoding;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.HandleValue;

/**
 * This class will be used to represent the function frame.
 */
public class externEncodeBase64UrlFrame {
    public HandleValue _0;
    public ArrayValue _1;
    public boolean _syn0;
    public ArrayValue $_param_jobject_var0_$;
    /**
     * Holds the external call's String result while the strand is suspended.
     */
    public String $_ret_jobject_var_$;
    /**
     * Resume point for this frame.
     */
    public int state;
}
