/*
 * Holds one public MapValue slot and an int state.
 */
package ballerina.time;

import org.ballerinalang.jvm.values.MapValue;

public class currentTimeFrame {

    public MapValue _0;
    public int state;

}
