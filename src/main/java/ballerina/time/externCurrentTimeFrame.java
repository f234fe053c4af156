/*
 * Holds a MapValue _0, a MapValue return slot and an int state.
 */
package ballerina.time;

import org.ballerinalang.jvm.values.MapValue;

public class externCurrentTimeFrame {

    public MapValue _0;
    public MapValue $_ret_jobject_var_$;
    public int state;

}
