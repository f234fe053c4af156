/*
 * Its first slot is _0, not _1 as in the other frames, followed by MapValue, ObjectValue and
 * boolean slots and the state.
 */
package ballerina.cache;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class ballerina_cache__init_Frame {

    public Object _0;
    public MapValue _1;
    public ObjectValue _5;
    public ObjectValue _7;
    public ObjectValue _10;
    public boolean _11;
    public int state;
}
