/*
 * HandleValue _0, MapValue _1 with _syn0, a MapValue parameter slot, a String return slot, and an
 * int state.
 */
package ballerina.time;

import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;

public class externGetWeekdayFrame {

    public HandleValue _0;
    public MapValue _1;
    public boolean _syn0;
    public MapValue $_param_jobject_var0_$;
    public String $_ret_jobject_var_$;
    public int state;

}
