package ballerina.time;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;

public class toStringFrame {

    // captured input variables
    public MapValue time;

    // temporary state
    public Object formatterObject;
    public HandleValue handle;
    public boolean isValid;
    public ErrorValue error;
    public String result;

    // sync flags
    public boolean syncFlag0;

    public int state;

}
