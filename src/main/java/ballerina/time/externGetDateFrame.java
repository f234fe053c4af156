/*
 * Array _0, MapValue _1 with its _syn0 flag, a MapValue parameter slot, an array return slot, and
 * state.
 */
package ballerina.time;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;

public class externGetDateFrame {

    public ArrayValue _0;
    public MapValue _1;
    public boolean _syn0;
    public MapValue $_param_jobject_var0_$;
    public ArrayValue $_ret_jobject_var_$;
    public int state;

}
