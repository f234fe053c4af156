/*
 * Public holder of a return value, a MapValue and an int state.
 */
package ballerina.time;

import org.ballerinalang.jvm.values.MapValue;

public class ballerina_time__init_Frame {

    public Object _0;
    public MapValue _1;
    public int state;

}
