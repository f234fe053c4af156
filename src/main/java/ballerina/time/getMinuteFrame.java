package ballerina.time;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Saved locals for a strand suspended inside getMinute, restored when it resumes.
 */
public class getMinuteFrame {

    // captured input variables
    public long epochMillis;
    public MapValue zone;

    // sync flags
    public boolean syncFlag0;

    // temporary state
    public int state;

}
