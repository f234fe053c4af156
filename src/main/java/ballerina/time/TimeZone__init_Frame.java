/*
 * Snapshot for TimeZone__init_: its return value, the record, two locals and the state.
 */
package ballerina.time;

import org.ballerinalang.jvm.values.MapValue;

public class TimeZone__init_Frame {

    public Object _1;
    public MapValue $__self;
    public long _2;
    public String _4;
    public int state;

}
