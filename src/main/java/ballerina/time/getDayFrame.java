/*
 * Long _0, MapValue _1 with its _syn0 flag, and an int state.
 */
package ballerina.time;

import org.ballerinalang.jvm.values.MapValue;

public class getDayFrame {

    public long _0;
    public MapValue _1;
    public boolean _syn0;
    public int state;

}
