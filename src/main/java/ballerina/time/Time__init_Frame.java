/*
 * Snapshot for Time__init_: its saved return value, the record and the resume state.
 */
package ballerina.time;

import org.ballerinalang.jvm.values.MapValue;

public class Time__init_Frame {

    public Object _1;
    public MapValue $__self;
    public int state;

}
