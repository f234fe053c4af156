/*
 * Long _0, MapValue _1 with _syn0, a MapValue parameter slot, a long return slot, and state.
 */
package ballerina.time;

import org.ballerinalang.jvm.values.MapValue;

public class externGetHourFrame {

    public long _0;
    public MapValue _1;
    public boolean _syn0;
    public MapValue $_param_jobject_var0_$;
    public long $_ret_jobject_var_$;
    public int state;

}
