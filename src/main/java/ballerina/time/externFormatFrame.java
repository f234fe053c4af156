/*
 * Public slots: Object _0, MapValue _1 and HandleValue _2 each with a _syn flag, MapValue and
 * Object parameter slots, an Object return slot, and state.
 */
package ballerina.time;

import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;

public class externFormatFrame {

    public Object _0;
    public MapValue _1;
    public boolean _syn0;
    public HandleValue _2;
    public boolean _syn1;
    public MapValue $_param_jobject_var0_$;
    public Object $_param_jobject_var1_$;
    public Object $_ret_jobject_var_$;
    public int state;

}
