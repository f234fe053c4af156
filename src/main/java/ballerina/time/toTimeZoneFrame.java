package ballerina.time;

import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;

public class toTimeZoneFrame {

    // captured input variables
    public MapValue time;
    public Object zoneValue;

    // temporary state
    public String zoneId;
    public HandleValue zone;

    // sync flags
    public boolean syncFlag0;
    public boolean syncFlag1;

    public int state;

}
