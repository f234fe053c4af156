/*
 * Plain holder for one call's captured inputs, temporary values, a sync flag and a state number;
 * it has no behaviour, so callers read and write the public fields directly.
 */
package ballerina.time;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;

public class getWeekdayFrame {

    // captured input variables
    public String input;
    public MapValue zone;

    // temporary state
    public Object formatterObject;
    public HandleValue handle;
    public boolean isValid;
    public ErrorValue error;

    // sync flags
    public boolean syncFlag0;

    public int state;
}
