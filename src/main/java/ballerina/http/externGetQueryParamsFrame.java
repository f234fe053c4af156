package ballerina.http;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Locals of one strand saved across a yield by http_request.java; state is the case to re-enter.
 */
public class externGetQueryParamsFrame {
    public MapValue _0;
    public ObjectValue _1;
    public boolean _syn0;
    public ObjectValue $_param_jobject_var0_$;
    public MapValue $_ret_jobject_var_$;
    /**
     * A new frame reads state 0, since Java zeroes int fields.
     */
    public int state;
}
