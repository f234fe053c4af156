/*
 * Snapshot that Detail__init_ pushes and pops: its return value, the record and the state.
 */
package ballerina.time;

import org.ballerinalang.jvm.values.MapValue;

public class Detail__init_Frame {

    public Object _1;
    public MapValue $__self;
    public int state;

}
