package ballerina.time;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;

/**
 * Saved locals for a strand suspended inside getTime, holding the input values array and zone.
 */
public class getTimeFrame {

    // captured input variables
    public ArrayValue values;
    public MapValue zone;

    // sync flags
    public boolean syncFlag0;

    // temporary state
    public int state;
}
